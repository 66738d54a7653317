/*
 * Declares an OutputUseCase returning a mutable ArrayList of BatteryInterval, the same type
 * SaveBatteryBasedIntervalsUseCase accepts as input.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval

interface GetBatteryBasedIntervalObjectListUseCase: OutputUseCase<ArrayList<BatteryInterval>>
