/*
 * Defines a suspending use case contract that returns one non-null OrderData for a single
 * reference number.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.OrderData

interface OrderDetailFetchUseCase :
    SuspendingUseCase<OrderDetailFetchUseCase.Input, OrderData> {
    data class Input(
        val referenceNumber: String
    )
}
