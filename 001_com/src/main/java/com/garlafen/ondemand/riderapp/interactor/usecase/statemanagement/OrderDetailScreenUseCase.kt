/*
 * Contract for a suspending use case that turns an order reference number and status into a
 * PickupScreenState, which may be null.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.PickupScreenState

interface OrderDetailScreenUseCase : SuspendingUseCase<OrderDetailScreenUseCase.Input, PickupScreenState?> {
    /**
     * requestOrderDetail defaults to false when callers omit it.
     */
    data class Input(val referenceNumber: String, val orderStatus: String,
                     val requestOrderDetail: Boolean = false)
}
