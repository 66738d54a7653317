/*
 * Koin definition that binds GetLoginScreenStateUseCase to LoginScreenStateProvider, built over
 * the LocalStore in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.GetLoginScreenStateUseCase

import ondemand.LoginScreenStateProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLoginScreenStateUseCaseDefinition : (Scope, ParametersHolder) -> GetLoginScreenStateUseCase {
    /**
     * The params holder is unused; a missing LocalStore binding makes Koin's get throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetLoginScreenStateUseCase {
        return LoginScreenStateProvider(scope.get<LocalStore>())
    }
}
