/*
 * Declares a suspending use case for a delivered event that returns a UseCaseResult carrying a
 * RiderStateResponse. Besides the reference number and SyncType, its Input carries callbacks
 * through which the caller supplies further input.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface DeliveredEventUseCase : SuspendingUseCase<DeliveredEventUseCase.Input, UseCaseResult<out RiderStateResponse>> {
    /**
     * Each handle callback receives a suspend continuation to call with the collected value. That
     * value is a RelationData, a PaymentDetails or a list of HUDetail; for handleOtpInput it is
     * nothing, and handleGeofenceError also receives a Boolean first.
     */
    data class Input(
        val referenceNumber: String,
        val syncType: SyncType,
        val handleGeofenceError: (Boolean, suspend (Boolean) -> Unit) -> Unit,
        val handleReceiverRelationInput: (suspend (RelationData) -> Unit) -> Unit,
        val handlePaymentDetailInput: (suspend (PaymentDetails) -> Unit) -> Unit,
        val handleDeliveryScan: (suspend (List<HUDetail>) -> Unit) -> Unit,
        val handleOtpInput: ((suspend () -> Unit) -> Unit)
    )
}
