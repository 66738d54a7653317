/*
 * Provides FetchIsLocationTrackingActiveUseCase as FetchLocationTrackingActiveImpl over the
 * scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchIsLocationTrackingActiveUseCase

import ondemand.FetchLocationTrackingActiveImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchIsLocationTrackingActiveUseCaseDefinition : Function2<Scope, ParametersHolder, FetchIsLocationTrackingActiveUseCase> {

    /**
     * LocalStore is requested by explicit type and passed positionally; if no LocalStore
     * definition is visible from this scope, Koin throws before the implementation is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchIsLocationTrackingActiveUseCase =
        FetchLocationTrackingActiveImpl(
            scope.get<LocalStore>(),
        )
}
