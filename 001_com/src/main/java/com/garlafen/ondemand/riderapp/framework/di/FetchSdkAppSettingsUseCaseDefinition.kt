/*
 * Koin definition that builds SdkAppSettingsFetcher as FetchSdkAppSettingsUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkAppSettingsUseCase

import ondemand.SdkAppSettingsFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSdkAppSettingsUseCaseDefinition : Function2<Scope, ParametersHolder, FetchSdkAppSettingsUseCase> {

    /**
     * The fetcher's one positional argument is the scope's LocalStore; a missing LocalStore
     * definition makes Koin throw when this use case is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchSdkAppSettingsUseCase =
        SdkAppSettingsFetcher(
            scope.get<LocalStore>(),
        )
}
