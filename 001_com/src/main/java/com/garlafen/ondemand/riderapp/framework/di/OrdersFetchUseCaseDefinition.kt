/*
 * Provides OrdersFetchUseCase as a LocalOrdersFetcher built only on the scope's database
 * dependency.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import ondemand.LocalOrdersFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrdersFetchUseCaseDefinition : (Scope, ParametersHolder) -> OrdersFetchUseCase {
    /**
     * The database type is inferred from LocalOrdersFetcher's database parameter, and the name
     * binds it whatever its position.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrdersFetchUseCase =
        LocalOrdersFetcher(
            database = scope.get()
        )
}
