/*
 * Builds SaveHubDetailUseCaseImpl with the local store, taken from the Koin scope by its inferred
 * type. It has no other dependencies and ignores injection parameters.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.SaveHubDetailUseCase

import ondemand.SaveHubDetailUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveHubDetailUseCaseDefinition : Function2<Scope, ParametersHolder, SaveHubDetailUseCase> {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): SaveHubDetailUseCase {
        return SaveHubDetailUseCaseImpl(localStore = koinScope.get())
    }
}
