/*
 * Declares the contract for a suspending use case returning a RiderStateResponse wrapped in
 * UseCaseResult.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface RTODeliveredEventUseCase :
    SuspendingUseCase<RTODeliveredEventUseCase.Input, UseCaseResult<RiderStateResponse>> {

    /**
     * The smallest input among these event contracts: one reference number and a sync type, with
     * no flags, defaults or callbacks.
     */
    data class Input(
        val referenceNumber: String,
        val syncType: SyncType
    )
}
