/*
 * Koin definition that builds FetchOrderByDateUseCaseImpl as FetchOrderByDateUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchOrderByDateUseCase
import ondemand.FetchOrderByDateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchOrderByDateUseCaseDefinition : (Scope, ParametersHolder) -> FetchOrderByDateUseCase {
    /**
     * repo and database carry no type arguments, so each is resolved by the type of its named
     * constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchOrderByDateUseCase =
        FetchOrderByDateUseCaseImpl(
            repo = scope.get(),database = scope.get()
        )
}
