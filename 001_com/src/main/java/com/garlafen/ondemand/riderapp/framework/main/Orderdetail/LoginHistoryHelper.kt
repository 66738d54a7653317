/*
 * Gives code outside Koin-managed classes access to the FetchLoginHistoryUseCase held in the Koin
 * container.
 */
package com.garlafen.ondemand.riderapp.framework.main.Orderdetail

import com.garlafen.ondemand.riderapp.interactor.usecase.loginhistory.FetchLoginHistoryUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginHistoryHelper : KoinComponent {

    private val fetchLoginHistoryUseCaseLazy: Lazy<FetchLoginHistoryUseCase> = inject()
    /**
     * The lookup happens on first read, so a missing Koin definition fails here rather than when
     * the helper is constructed.
     */
    val fetchLoginHistoryUseCase: FetchLoginHistoryUseCase
        get() = fetchLoginHistoryUseCaseLazy.value
}
