/*
 * Provides SetLocationTrackingActiveImpl backed by the local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.SetLocationTrackingActiveUseCase

import ondemand.SetLocationTrackingActiveImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetLocationTrackingActiveUseCaseDefinition : Function2<Scope, ParametersHolder, SetLocationTrackingActiveUseCase> {

    /**
     * The single get names LocalStore explicitly. If the constructor's parameter type changes,
     * this line stops compiling instead of resolving a different binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetLocationTrackingActiveUseCase =
        SetLocationTrackingActiveImpl(
            scope.get<LocalStore>(),
        )
}
