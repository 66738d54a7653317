/*
 * Declares a suspending use case that takes an order reference number and a SyncType and returns a
 * UseCaseResult carrying a RiderStateResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface AcceptOrderEventUseCase : SuspendingUseCase<AcceptOrderEventUseCase.Input, UseCaseResult<out RiderStateResponse>> {
    /**
     * Both fields are required and have no defaults.
     */
    data class Input(
        val referenceNumber: String,
        val syncType: SyncType
    )
}
