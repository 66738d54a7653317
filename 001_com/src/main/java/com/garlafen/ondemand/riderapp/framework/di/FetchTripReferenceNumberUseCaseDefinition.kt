/*
 * Koin definition that binds FetchTripReferenceNumberUseCase to TripReferenceProvider, handing it
 * the LocalStore resolved from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchTripReferenceNumberUseCase

import ondemand.TripReferenceProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchTripReferenceNumberUseCaseDefinition : Function2<Scope, ParametersHolder, FetchTripReferenceNumberUseCase> {

    /**
     * If no LocalStore is registered in the scope, Koin's get throws and nothing is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchTripReferenceNumberUseCase =
        TripReferenceProvider(
            scope.get<LocalStore>(),
        )
}
