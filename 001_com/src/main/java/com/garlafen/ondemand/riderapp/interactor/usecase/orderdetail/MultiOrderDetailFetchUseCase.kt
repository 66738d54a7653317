/*
 * Defines a suspending use case contract that takes a list of reference numbers in Input and
 * returns a list of OrderData.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.OrderData

interface MultiOrderDetailFetchUseCase :
    SuspendingUseCase<MultiOrderDetailFetchUseCase.Input, List<OrderData>> {
    data class Input(
        val referenceNumbers: List<String>
    )
}
