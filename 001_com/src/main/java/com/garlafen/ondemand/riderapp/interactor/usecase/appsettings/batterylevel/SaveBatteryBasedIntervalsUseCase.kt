/*
 * Declares a BaseUseCase taking an ArrayList of BatteryInterval and returning a Boolean; its input
 * matches GetBatteryBasedIntervalObjectListUseCase's result.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval

interface SaveBatteryBasedIntervalsUseCase: BaseUseCase<ArrayList<BatteryInterval>, Boolean>
