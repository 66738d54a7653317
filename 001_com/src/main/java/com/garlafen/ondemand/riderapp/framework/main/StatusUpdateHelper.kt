/*
 * Gives code outside Koin-managed classes access to the CallReasonStatusUpdateUseCase held in the
 * Koin container.
 */
package com.garlafen.ondemand.riderapp.framework.main

import com.garlafen.ondemand.riderapp.interactor.usecase.statusupdate.CallReasonStatusUpdateUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StatusUpdateHelper : KoinComponent {

    /**
     * inject() only builds a Lazy here; the first getter read resolves the use case, and later
     * reads reuse that same instance.
     */
    private val callReasonStatusUpdateUseCaseLazy: Lazy<CallReasonStatusUpdateUseCase> = inject()
    val callReasonStatusUpdateUseCase: CallReasonStatusUpdateUseCase
        get() = callReasonStatusUpdateUseCaseLazy.value
}
