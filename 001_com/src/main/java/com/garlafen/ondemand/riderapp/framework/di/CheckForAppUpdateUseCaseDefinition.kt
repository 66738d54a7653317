/*
 * Koin definition that creates AppUpdateChecker as the CheckForAppUpdateUseCase, combining the app
 * update repository with the local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.AppUpdateRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.appupdate.CheckForAppUpdateUseCase
import ondemand.AppUpdateChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckForAppUpdateUseCaseDefinition :
    Function2<Scope, ParametersHolder, CheckForAppUpdateUseCase> {
    /**
     * Arguments are positional, repository first and then local store, matching the
     * AppUpdateChecker constructor; AppUpdateRepository in turn resolves NetworkClient.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckForAppUpdateUseCase = AppUpdateChecker(
        scope.get<AppUpdateRepository>(),
        scope.get<LocalStore>()
    )
}
