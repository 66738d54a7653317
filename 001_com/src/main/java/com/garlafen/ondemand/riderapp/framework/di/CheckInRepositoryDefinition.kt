/*
 * Koin definition that binds CheckInRepositoryImpl, built on the NetworkClient, as the
 * CheckInRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.CheckInRepository
import ondemand.CheckInRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckInRepositoryDefinition : (Scope, ParametersHolder) -> CheckInRepository {
    /**
     * Resolution is by class with a null qualifier and null parameters, and it fails if
     * NetworkClient is unbound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckInRepository =
        CheckInRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
