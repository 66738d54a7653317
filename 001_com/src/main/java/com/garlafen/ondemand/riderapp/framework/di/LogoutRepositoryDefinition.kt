/*
 * Supplies LogoutRepository as a LogoutRepositoryImpl that wraps the scope's NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.LogoutRepository
import ondemand.LogoutRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutRepositoryDefinition : (Scope, ParametersHolder) -> LogoutRepository {
    /**
     * The class-literal get with null qualifier and null parameters fetches the default
     * NetworkClient, and the generic result type is inferred from the constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutRepository =
        LogoutRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
