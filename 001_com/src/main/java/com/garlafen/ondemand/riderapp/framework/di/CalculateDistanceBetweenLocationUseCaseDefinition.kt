/*
 * Koin definition that supplies HaversineDistanceUseCase as the calculator of distance between
 * locations.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase

import ondemand.HaversineDistanceUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculateDistanceBetweenLocationUseCaseDefinition : Function2<Scope, ParametersHolder, CalculateDistanceBetweenLocationUseCase> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): CalculateDistanceBetweenLocationUseCase {
        // Nothing is taken from the scope, so every invocation returns a new instance that has no
        // dependencies.
        return HaversineDistanceUseCase()
    }
}
