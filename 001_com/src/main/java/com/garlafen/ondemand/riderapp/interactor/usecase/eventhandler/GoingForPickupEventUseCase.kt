/*
 * Declares the contract for a suspending use case that turns one order reference into a rider
 * state result.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface GoingForPickupEventUseCase :
    SuspendingUseCase<GoingForPickupEventUseCase.Input, UseCaseResult<RiderStateResponse>> {

    /**
     * Carries a single reference number rather than a list, plus the sync type and an auto-swipe
     * flag that callers must always pass.
     */
    data class Input(
        val referenceNumber: String,
        val syncType: SyncType,
        val autoSwipe: Boolean
    )
}
