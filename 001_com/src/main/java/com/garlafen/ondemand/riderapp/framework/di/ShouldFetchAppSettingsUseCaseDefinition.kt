/*
 * Creates ShouldFetchAppSettingsUseCaseImpl, which takes only the local store. The store is
 * resolved from the Koin scope at build time, and the injection parameters are ignored.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldFetchAppSettingsUseCase
import ondemand.ShouldFetchAppSettingsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldFetchAppSettingsUseCaseDefinition : (Scope, ParametersHolder) -> ShouldFetchAppSettingsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldFetchAppSettingsUseCase =
        ShouldFetchAppSettingsUseCaseImpl(
            localStore = scope.get()
        )
}
