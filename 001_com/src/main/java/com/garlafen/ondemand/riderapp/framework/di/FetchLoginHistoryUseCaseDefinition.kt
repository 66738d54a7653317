/*
 * Koin definition that builds a LoginHistoryFetcher as FetchLoginHistoryUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.loginhistory.FetchLoginHistoryUseCase
import ondemand.LoginHistoryFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchLoginHistoryUseCaseDefinition : (Scope, ParametersHolder) -> FetchLoginHistoryUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchLoginHistoryUseCase {
        // The HistoryRepository is resolved by explicit type and passed by the named
        // historyRepository argument; it is the same repository type the transaction-history
        // definitions request.
        return LoginHistoryFetcher(historyRepository = scope.get<HistoryRepository>())
    }
}
