/*
 * Koin definition that builds SdkFirebaseDataFetcher as FetchSdkFirebaseDataUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkFirebaseDataUseCase

import ondemand.SdkFirebaseDataFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSdkFirebaseDataUseCaseDefinition : Function2<Scope, ParametersHolder, FetchSdkFirebaseDataUseCase> {

    /**
     * The LocalStore is resolved by explicit type and passed positionally, so the fetcher's first
     * constructor parameter must accept a LocalStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchSdkFirebaseDataUseCase =
        SdkFirebaseDataFetcher(
            scope.get<LocalStore>(),
        )
}
