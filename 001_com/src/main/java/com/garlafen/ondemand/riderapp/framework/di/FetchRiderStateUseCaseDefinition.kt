/*
 * Provides FetchRiderStateUseCase as FetchRiderStateUseCaseImpl, combining a
 * FetchRiderStateRepository and an UpdateRiderStateUseCase resolved from the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.FetchRiderStateRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateUseCase

import kotlin.Function2

import ondemand.FetchRiderStateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchRiderStateUseCaseDefinition : Function2<Scope, ParametersHolder, FetchRiderStateUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchRiderStateUseCase {
        // The repository requested here is the type FetchRiderStateRepositoryDefinition produces,
        // so both definitions must be loaded; a failure resolving either argument stops
        // construction before the use case exists.
        return FetchRiderStateUseCaseImpl(
            fetchRiderStateRepository = scope.get<FetchRiderStateRepository>(),
            updateRiderStateUseCase = scope.get<UpdateRiderStateUseCase>()
        )
    }
}
