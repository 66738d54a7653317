/*
 * Suspending use case contract that takes one request id and reports the outcome as a
 * UseCaseResult wrapping a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface WithdrawRequestUseCase : SuspendingUseCase<WithdrawRequestUseCase.Input, UseCaseResult<Boolean>> {
    data class Input(val requestId: String)
}
