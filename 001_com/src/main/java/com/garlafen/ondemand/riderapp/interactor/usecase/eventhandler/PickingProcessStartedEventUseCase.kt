/*
 * Declares the contract for a suspending use case whose input identifies orders either by a list
 * of reference numbers or by one order number.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface PickingProcessStartedEventUseCase :
    SuspendingUseCase<PickingProcessStartedEventUseCase.Input, UseCaseResult<RiderStateResponse>> {

    /**
     * Only syncType is required: referenceNumbers, orderNumber and the geofence callback all
     * default to null, so nothing in the type requires either identifier to be set, and autoSwipe
     * defaults to false.
     */
    data class Input(
        val referenceNumbers: List<String>? = null,
        val orderNumber: String? = null,
        val syncType: SyncType,
        val autoSwipe: Boolean = false,
        val handleGeofenceError: ((Boolean, suspend (Boolean) -> Unit) -> Unit)? = null
    )
}
