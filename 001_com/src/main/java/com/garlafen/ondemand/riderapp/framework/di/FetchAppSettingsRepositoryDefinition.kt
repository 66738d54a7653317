/*
 * Binds FetchAppSettingsRepository to FetchAppSettingsRepositoryImpl built over the scope's
 * NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchAppSettingsRepository
import ondemand.FetchAppSettingsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchAppSettingsRepositoryDefinition : (Scope, ParametersHolder) -> FetchAppSettingsRepository {
    /**
     * This get names the class directly with a null qualifier and no parameters, which asks for
     * the same unqualified NetworkClient binding as get<NetworkClient>().
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchAppSettingsRepository =
        FetchAppSettingsRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
