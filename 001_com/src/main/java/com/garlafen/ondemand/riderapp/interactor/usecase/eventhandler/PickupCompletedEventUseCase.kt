/*
 * Declares the contract for a suspending use case that takes several order references together
 * with their HU details and returns a rider state result.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface PickupCompletedEventUseCase :
    SuspendingUseCase<PickupCompletedEventUseCase.Input, UseCaseResult<RiderStateResponse>> {

    /**
     * handleOtpInput is required and is handed a suspending, argument-free action, letting the
     * caller decide when that action runs; huDetails is a separate list from referenceNumbers.
     */
    data class Input(
        val referenceNumbers: List<String>,
        val huDetails: List<HUDetail>,
        val syncType: SyncType,
        val handleOtpInput: (suspend () -> Unit) -> Unit
    )
}
