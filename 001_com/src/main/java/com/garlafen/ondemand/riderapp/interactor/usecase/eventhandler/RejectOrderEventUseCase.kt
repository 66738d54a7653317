/*
 * Declares a suspending use case contract that takes one reference number and a sync type and
 * yields a UseCaseResult carrying a RiderStateResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface RejectOrderEventUseCase : SuspendingUseCase<RejectOrderEventUseCase.Input, UseCaseResult<RiderStateResponse>> {
    /**
     * Neither field has a default, so every caller must supply both.
     */
    data class Input(
        val referenceNumber: String,
        val syncType: SyncType,
    )
}
