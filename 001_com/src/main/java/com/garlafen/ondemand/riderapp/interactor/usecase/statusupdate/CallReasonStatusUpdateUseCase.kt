/*
 * Contract for a suspending use case that takes a reference number, status and message, all
 * nullable, and returns a UseCaseResult wrapping a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.statusupdate

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface CallReasonStatusUpdateUseCase :
    SuspendingUseCase<CallReasonStatusUpdateUseCase.Input, UseCaseResult<Boolean>> {
    data class Input(
        val reference_number: String?,
        val status: String?,
        val message: String?,
    )
}
