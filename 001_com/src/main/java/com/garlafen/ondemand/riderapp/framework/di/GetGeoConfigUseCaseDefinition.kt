/*
 * Koin definition that binds GetGeoConfigUseCase to GetGeoConfigUseCaseImpl built on a
 * scope-resolved local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase

import ondemand.GetGeoConfigUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetGeoConfigUseCaseDefinition : Function2<Scope, ParametersHolder, GetGeoConfigUseCase> {
    /**
     * The scope is named koinScope here, and the holder is not read.
     */
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): GetGeoConfigUseCase {
        return GetGeoConfigUseCaseImpl(
            localStore = koinScope.get()
        )
    }
}
