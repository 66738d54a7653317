/*
 * Defines a suspending use case contract that takes a reference number and returns an optional
 * order status wrapped in Output.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.OrderStatus

interface FindOrderDetailUseCase :
    SuspendingUseCase<FindOrderDetailUseCase.Input, FindOrderDetailUseCase.Output> {
    /**
     * requestOrderDetail defaults to false, so callers that pass only a reference number get the
     * false case.
     */
    data class Input(
        val referenceNumber: String,
        val requestOrderDetail: Boolean = false
    )

    /**
     * checkedInStatus is nullable, so callers must handle the case where no status is given.
     */
    data class Output(
       val checkedInStatus:OrderStatus?
    )
}
