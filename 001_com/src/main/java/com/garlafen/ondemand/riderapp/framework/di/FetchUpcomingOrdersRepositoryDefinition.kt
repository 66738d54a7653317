/*
 * Koin definition that builds the upcoming-orders repository around the NetworkClient registered
 * in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUpcomingOrdersRepository
import ondemand.FetchUpcomingOrdersRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchUpcomingOrdersRepositoryDefinition : (Scope, ParametersHolder) -> FetchUpcomingOrdersRepository {
    /**
     * The explicit call passes the class with a null qualifier and null parameters, so it resolves
     * the default, unqualified NetworkClient binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchUpcomingOrdersRepository =
        FetchUpcomingOrdersRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
