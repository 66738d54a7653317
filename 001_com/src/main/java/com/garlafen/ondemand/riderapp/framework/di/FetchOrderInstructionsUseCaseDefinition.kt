/*
 * Builds FetchOrderInstructionsUseCaseImpl for FetchOrderInstructionsUseCase from another use
 * case, OrdersFetchUseCase, and the LocalStore, both resolved from the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchOrderInstructionsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import ondemand.FetchOrderInstructionsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchOrderInstructionsUseCaseDefinition : (Scope, ParametersHolder) -> FetchOrderInstructionsUseCase {

    /**
     * Because OrdersFetchUseCase is itself resolved here, its definition must be registered and
     * resolvable too; otherwise building this use case fails with Koin's missing-definition error.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchOrderInstructionsUseCase =
        FetchOrderInstructionsUseCaseImpl(
            ordersFetchUseCase = scope.get<OrdersFetchUseCase>(),
            localStore = scope.get<LocalStore>()
        )
}
