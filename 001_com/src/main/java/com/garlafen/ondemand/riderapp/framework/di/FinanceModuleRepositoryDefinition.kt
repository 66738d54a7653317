/*
 * Koin definition that builds the finance module repository on top of the NetworkClient registered
 * in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import ondemand.FinanceModuleRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FinanceModuleRepositoryDefinition : (Scope, ParametersHolder) -> FinanceModuleRepository {
    /**
     * The explicit class with null qualifier and parameters resolves the unqualified NetworkClient
     * binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FinanceModuleRepository =
        FinanceModuleRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
