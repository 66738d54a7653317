/*
 * Declares a suspending use case contract that maps reference numbers plus a sync type to a
 * UseCaseResult holding a RiderStateResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface StartBikeEventUseCase : SuspendingUseCase<StartBikeEventUseCase.Input, UseCaseResult<RiderStateResponse>> {
    /**
     * Only referenceNumbers and syncType are required; autoSwipe falls back to false and the
     * geofence callback to null.
     */
    data class Input(
        val referenceNumbers: List<String>,
        val syncType: SyncType,
        val autoSwipe: Boolean = false,
        val handleGeofenceError: ((Boolean, suspend (Boolean) -> Unit) -> Unit)? = null,
    )
}
