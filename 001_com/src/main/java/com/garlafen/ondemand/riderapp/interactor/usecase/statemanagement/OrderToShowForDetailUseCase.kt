/*
 * Contract for a suspending use case that, given an isPudoFlow flag and a worker status string,
 * picks which order reference to show in detail.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface OrderToShowForDetailUseCase :
    SuspendingUseCase<OrderToShowForDetailUseCase.Input, OrderToShowForDetailUseCase.Output> {
    data class Input(
        val isPudoFlow: Boolean,
        val workerStatus: String
    )

    /**
     * A null referenceNumber means no order was picked; requestOrderDetail defaults to false.
     */
    data class Output(
        val referenceNumber: String?,
        val requestOrderDetail: Boolean = false
    )
}
