/*
 * Koin definition that returns a new UpdateSettingTimeUseCaseImpl holding the scope's local store.
 * UpdateSettingTimeUseCaseLookup resolves the same use case type on behalf of a component.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UpdateSettingTimeUseCase
import ondemand.UpdateSettingTimeUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateSettingTimeUseCaseDefinition : (Scope, ParametersHolder) -> UpdateSettingTimeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateSettingTimeUseCase =
        UpdateSettingTimeUseCaseImpl(
            localStore = scope.get()
        )
}
