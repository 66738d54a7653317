/*
 * Declares a contract, through OutputUseCase, whose result is a UseCaseResult holding a
 * java.util.HashMap keyed by String with DeliveryStateData values.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DeliveryStateData
import java.util.HashMap

interface FetchDeliveryEventStatesUseCase :
    OutputUseCase<UseCaseResult<HashMap<String, DeliveryStateData>>>
