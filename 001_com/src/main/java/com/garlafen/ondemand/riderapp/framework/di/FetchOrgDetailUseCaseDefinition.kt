/*
 * Koin definition that returns FetchOrgDetailUseCaseImpl as FetchOrgDetailUseCase, with localStore
 * resolved from the scope by the named parameter's type.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.FetchOrgDetailUseCase
import ondemand.FetchOrgDetailUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchOrgDetailUseCaseDefinition : (Scope, ParametersHolder) -> FetchOrgDetailUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchOrgDetailUseCase =
        FetchOrgDetailUseCaseImpl(
            localStore = scope.get()
        )
}
