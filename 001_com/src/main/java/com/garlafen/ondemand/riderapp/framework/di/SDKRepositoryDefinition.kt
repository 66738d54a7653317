/*
 * Creates the SDK repository as SdkRepositoryImpl over the network client. The client is looked up
 * by class with no qualifier or parameters, which matches the default unnamed binding.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository
import ondemand.SdkRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SDKRepositoryDefinition : (Scope, ParametersHolder) -> SDKRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SDKRepository =
        SdkRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
