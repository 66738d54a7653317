/*
 * Contract for a suspending use case that takes a String and yields an Output holding an order
 * status that may be null.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface FetchOrderDetailUseCase : SuspendingUseCase<String, FetchOrderDetailUseCase.Output> {
    data class Output(
        val orderStatus: String?
    )
}
