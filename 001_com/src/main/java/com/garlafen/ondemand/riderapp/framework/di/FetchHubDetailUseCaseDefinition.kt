/*
 * Koin definition that returns a HubDetailProvider for FetchHubDetailUseCase, with localStore
 * resolved from the scope by the parameter's own type.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.FetchHubDetailUseCase

import ondemand.HubDetailProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchHubDetailUseCaseDefinition : Function2<Scope, ParametersHolder, FetchHubDetailUseCase> {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): FetchHubDetailUseCase {
        return HubDetailProvider(localStore = koinScope.get())
    }
}
