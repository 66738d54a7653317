/*
 * Koin definition that binds CheckoutRepositoryImpl, built on the NetworkClient, as the
 * CheckoutRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.CheckoutRepository
import ondemand.CheckoutRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckoutRepositoryDefinition : (Scope, ParametersHolder) -> CheckoutRepository {
    /**
     * NetworkClient is looked up by class with no qualifier or parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutRepository =
        CheckoutRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
