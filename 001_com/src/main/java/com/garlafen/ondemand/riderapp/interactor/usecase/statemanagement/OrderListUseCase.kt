/*
 * Contract for a suspending use case that takes the worker's OptionState and returns the current
 * orders as CachedOrder entries.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import ondemand.OptionState

interface OrderListUseCase : SuspendingUseCase<OrderListUseCase.Input, OrderListUseCase.Output> {
    data class Input(
        val workerStatus: OptionState
    )

    /**
     * The list type is non-null, so an empty result is an empty list.
     */
    data class Output(
        val currentOrders: List<CachedOrder>
    )
}
