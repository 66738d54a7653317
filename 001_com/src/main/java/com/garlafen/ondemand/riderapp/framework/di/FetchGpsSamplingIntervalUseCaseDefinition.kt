/*
 * Koin definition that builds GpsSamplingIntervalFetcher as FetchGpsSamplingIntervalUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchGpsSamplingIntervalUseCase

import ondemand.GpsSamplingIntervalFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchGpsSamplingIntervalUseCaseDefinition : Function2<Scope, ParametersHolder, FetchGpsSamplingIntervalUseCase> {

    /**
     * The one positional argument is the scope's LocalStore, fetched by explicit type, so the
     * fetcher's first constructor parameter must take a LocalStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchGpsSamplingIntervalUseCase =
        GpsSamplingIntervalFetcher(
            scope.get<LocalStore>(),
        )
}
