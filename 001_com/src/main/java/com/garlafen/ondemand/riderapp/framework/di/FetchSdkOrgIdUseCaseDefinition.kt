/*
 * Koin definition that binds FetchSdkOrgIdUseCase to SdkOrgIdFetcher, built from the LocalStore
 * resolved in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkOrgIdUseCase

import ondemand.SdkOrgIdFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSdkOrgIdUseCaseDefinition : Function2<Scope, ParametersHolder, FetchSdkOrgIdUseCase> {

    /**
     * The parameters holder is not read, so injection-time parameters change nothing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchSdkOrgIdUseCase =
        SdkOrgIdFetcher(
            scope.get<LocalStore>(),
        )
}
