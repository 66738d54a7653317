/*
 * Koin definition that binds FetchSdkWorkerDetailsUseCase to SdkWorkerDetailsFetcher, whose only
 * input is the LocalStore resolved from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkWorkerDetailsUseCase

import ondemand.SdkWorkerDetailsFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSdkWorkerDetailsUseCaseDefinition : Function2<Scope, ParametersHolder, FetchSdkWorkerDetailsUseCase> {

    /**
     * The parameters holder is not read here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchSdkWorkerDetailsUseCase =
        SdkWorkerDetailsFetcher(
            scope.get<LocalStore>(),
        )
}
