/*
 * Koin definition that wires AppUpdateRepositoryImpl to the NetworkClient and exposes it as
 * AppUpdateRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.AppUpdateRepository
import ondemand.AppUpdateRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppUpdateRepositoryDefinition : (Scope, ParametersHolder) -> AppUpdateRepository {
    /**
     * NetworkClient is looked up by class with no qualifier or parameters, so resolution fails if
     * no binding exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppUpdateRepository =
        AppUpdateRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
