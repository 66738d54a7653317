/*
 * Declares the contract for a suspending use case keyed by one order reference that also carries
 * HU details and yields a RiderStateResponse in UseCaseResult.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface PickupFailedEventUseCase :
    SuspendingUseCase<PickupFailedEventUseCase.Input, UseCaseResult<RiderStateResponse>> {

    /**
     * Unlike the completed-pickup input, this takes one reference number, not a list, and has no
     * callback, so every field must be supplied.
     */
    data class Input(
        val referenceNumber: String,
        val huDetails: List<HUDetail>,
        val syncType: SyncType
    )
}
