/*
 * Koin definition that builds the history repository around the NetworkClient resolved from the
 * calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import ondemand.HistoryRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryRepositoryDefinition : (Scope, ParametersHolder) -> HistoryRepository {
    /**
     * Null qualifier and parameters select the unqualified NetworkClient binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryRepository =
        HistoryRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
