/*
 * Koin definition that binds GetAppUpdateUseCase to GetAppUpdateUseCaseImpl over the scope's
 * LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetAppUpdateUseCase
import ondemand.GetAppUpdateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAppUpdateUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetAppUpdateUseCase> {
    /**
     * Injection-time parameters are not used; the only input is the resolved store.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAppUpdateUseCase =
        GetAppUpdateUseCaseImpl(scope.get<LocalStore>())
}
