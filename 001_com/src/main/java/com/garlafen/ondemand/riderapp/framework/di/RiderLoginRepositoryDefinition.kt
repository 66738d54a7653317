/*
 * Creates the rider login repository on top of the network client and the local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.RiderLoginRepository
import ondemand.RiderLoginRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiderLoginRepositoryDefinition : (Scope, ParametersHolder) -> RiderLoginRepository {
    /**
     * Uses the class-based get with no qualifier and no parameters. This resolves the same default
     * binding as the reified form get<NetworkClient>().
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RiderLoginRepository =
        RiderLoginRepositoryImpl(
            scope.get(NetworkClient::class, null, null),
            scope.get(LocalStore::class, null, null)
        )
}
