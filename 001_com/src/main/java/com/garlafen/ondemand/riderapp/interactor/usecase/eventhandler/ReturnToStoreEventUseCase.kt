/*
 * Declares a suspending use case contract that takes a list of reference numbers and a sync type
 * and returns a UseCaseResult wrapping a RiderStateResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface ReturnToStoreEventUseCase : SuspendingUseCase<ReturnToStoreEventUseCase.Input, UseCaseResult<RiderStateResponse>> {
    /**
     * The optional callback gets a Boolean and a suspending (Boolean) -> Unit function it may
     * call; when omitted it is null.
     */
    data class Input(
        val referenceNumbers: List<String>,
        val syncType: SyncType,
        val autoSwipe: Boolean = false,
        val handleGeofenceError: ((Boolean, suspend (Boolean) -> Unit) -> Unit)? = null,
    )
}
