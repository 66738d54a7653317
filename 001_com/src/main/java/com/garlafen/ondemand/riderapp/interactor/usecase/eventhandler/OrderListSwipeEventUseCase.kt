/*
 * Declares the contract for a suspending use case that acts on several order references at once
 * and returns a RiderStateResponse wrapped in UseCaseResult.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface OrderListSwipeEventUseCase :
    SuspendingUseCase<OrderListSwipeEventUseCase.Input, UseCaseResult<RiderStateResponse>> {

    /**
     * autoSwipe defaults to false, so callers may omit it; handleGeofenceError is required and
     * receives a Boolean plus a suspending Boolean action it can choose to invoke.
     */
    data class Input(
        val referenceNumbers: List<String>,
        val syncType: SyncType,
        val autoSwipe: Boolean = false,
        val handleGeofenceError: (Boolean, suspend (Boolean) -> Unit) -> Unit
    )
}
