/*
 * Declares a SuspendingUseCase contract that takes an Input carrying one time String and yields
 * UseCaseResult<Boolean>.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface CheckoutUseCase : SuspendingUseCase<CheckoutUseCase.Input, UseCaseResult<Boolean>> {
    data class Input(
        val time: String
    )
}
