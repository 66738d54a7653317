/*
 * Koin definition that builds FetchCallReasonListUseCaseImpl for FetchCallReasonListUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchCallReasonListUseCase

import ondemand.FetchCallReasonListUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchCallReasonListUseCaseDefinition : Function2<Scope, ParametersHolder, FetchCallReasonListUseCase> {

    /**
     * The single positional argument is the scope's LocalStore; the explicit type argument keeps
     * the lookup on LocalStore even if the constructor parameter type widens.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchCallReasonListUseCase =
        FetchCallReasonListUseCaseImpl(
            scope.get<LocalStore>(),
        )
}
