/*
 * Declares a suspending use case contract: given reference numbers and a sync type, it yields a
 * UseCaseResult carrying a RiderStateResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface ReachGateEventUseCase : SuspendingUseCase<ReachGateEventUseCase.Input, UseCaseResult<RiderStateResponse>> {
    /**
     * autoSwipe defaults to false and handleGeofenceError to null, so callers may leave both out.
     */
    data class Input(
        val referenceNumbers: List<String>,
        val syncType: SyncType,
        val autoSwipe: Boolean = false,
        val handleGeofenceError: ((Boolean, suspend (Boolean) -> Unit) -> Unit)? = null,
    )
}
