/*
 * Koin definition that builds the SDK health-data use case from two bindings in the calling scope,
 * a LocalStore and an SDKRepository, passed to FetchSdkHealthDataUseCaseImpl in that order.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkHealthDataUseCase

import ondemand.FetchSdkHealthDataUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSdkHealthDataUseCaseDefinition : Function2<Scope, ParametersHolder, FetchSdkHealthDataUseCase> {

    /**
     * Values in the parameters holder are ignored; both dependencies come only from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchSdkHealthDataUseCase =
        FetchSdkHealthDataUseCaseImpl(
            scope.get<LocalStore>(),
            scope.get<SDKRepository>(),
        )
}
