/*
 * Koin definition that provides FetchHubsUseCase as FetchHubsUseCaseImpl, constructed positionally
 * from the LocalStore resolved in the given scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchHubsUseCase
import ondemand.FetchHubsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchHubsUseCaseDefinition :
    Function2<Scope, ParametersHolder, FetchHubsUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchHubsUseCase =
        FetchHubsUseCaseImpl(scope.get<LocalStore>())
}
