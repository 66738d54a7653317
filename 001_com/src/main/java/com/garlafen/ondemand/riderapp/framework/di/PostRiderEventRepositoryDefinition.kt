/*
 * Provides PostRiderEventRepository as a NetworkRiderEventRepository over the scope's default
 * NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.PostRiderEventRepository
import ondemand.NetworkRiderEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostRiderEventRepositoryDefinition : (Scope, ParametersHolder) -> PostRiderEventRepository {
    /**
     * PostRiderStateUseCaseDefinition resolves this repository, so the rider-state poster is built
     * on the NetworkClient resolved here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostRiderEventRepository =
        NetworkRiderEventRepository(scope.get(NetworkClient::class, null, null))
}
