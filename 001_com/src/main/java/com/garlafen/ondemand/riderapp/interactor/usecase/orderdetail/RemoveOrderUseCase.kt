/*
 * Defines a suspending use case contract whose only type parameter is Input, carrying a single id,
 * so it declares no result type.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingInputUseCase

interface RemoveOrderUseCase : SuspendingInputUseCase<RemoveOrderUseCase.Input> {
    data class Input(
        val id: String
    )
}
