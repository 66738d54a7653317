/*
 * Koin definition that builds SuspiciousCheckImpl from five dependencies resolved from the given
 * scope: saved location, hub detail, database, geo config and distance calculation.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase

import ondemand.SuspiciousCheckImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuspiciousCheckUseCaseDefinition : Function2<Scope, ParametersHolder, SuspiciousCheckUseCase> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): SuspiciousCheckUseCase {
        // Each koinScope.get() infers its type from the parameter it fills, and one missing
        // binding throws before construction.
        return SuspiciousCheckImpl(
            fetchSavedLocation = koinScope.get(),
            fetchHubDetailUseCase= koinScope.get(),
            database = koinScope.get(),
            getGeoConfigUseCase = koinScope.get(),
            calculateDistanceUseCase = koinScope.get()
        )
    }
}
