/*
 * Binds FetchRiderStateRepository to RiderStateRepositoryImpl built over the scope's
 * NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchRiderStateRepository
import ondemand.RiderStateRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchRiderStateRepositoryDefinition : (Scope, ParametersHolder) -> FetchRiderStateRepository {
    /**
     * The explicit class lookup with null qualifier and parameters resolves the default
     * NetworkClient, the same binding the app settings repository definition requests.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchRiderStateRepository =
        RiderStateRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
