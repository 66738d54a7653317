/*
 * Koin definition that builds NetworkStatusUpdateRepository around the NetworkClient found in the
 * given scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.StatusUpdateRepository
import ondemand.NetworkStatusUpdateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StatusUpdateRepositoryDefinition : (Scope, ParametersHolder) -> StatusUpdateRepository {
    /**
     * Looks up NetworkClient by its class with no qualifier and no parameter supplier, which is
     * the explicit form of scope.get<NetworkClient>().
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatusUpdateRepository =
        NetworkStatusUpdateRepository(scope.get(NetworkClient::class, null, null))
}
