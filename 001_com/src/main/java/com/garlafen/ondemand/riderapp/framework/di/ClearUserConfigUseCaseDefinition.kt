/*
 * Koin definition that builds ClearUserConfigUseCaseImpl as the ClearUserConfigUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.logout.ClearUserConfigUseCase
import ondemand.ClearUserConfigUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearUserConfigUseCaseDefinition : (Scope, ParametersHolder) -> ClearUserConfigUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ClearUserConfigUseCase {
        // Its single dependency is resolved from the scope by the type of the constructor
        // parameter, and the params holder is ignored.
        return ClearUserConfigUseCaseImpl(scope.get())
    }
}
