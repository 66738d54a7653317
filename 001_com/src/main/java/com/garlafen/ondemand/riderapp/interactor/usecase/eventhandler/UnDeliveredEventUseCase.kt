/*
 * Declares the contract for an undelivered event: a SuspendingUseCase mapping Input to a
 * UseCaseResult of RiderStateResponse, with no implementation here.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason

interface UnDeliveredEventUseCase :
    SuspendingUseCase<UnDeliveredEventUseCase.Input, UseCaseResult<RiderStateResponse>> {
    /**
     * Both function fields give the caller a suspend continuation to invoke with its decision:
     * whether to continue, plus the chosen UndeliveredReason for the reason selector.
     */
    data class Input(
        val referenceNumber: String,
        val huDetails: List<HUDetail>,
        val syncType: SyncType,
        val handleGeofenceError: (blockOrderProcessing: Boolean, onConfirmation: suspend (shouldContinue: Boolean) -> Unit) -> Unit,
        val handleUndeliveredReasonSelection: ((onSelected: suspend (canContinue: Boolean, undeliveredReason: UndeliveredReason) -> Unit) -> Unit)
    )
}
