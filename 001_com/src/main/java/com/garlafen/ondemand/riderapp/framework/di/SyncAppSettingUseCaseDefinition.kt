/*
 * Koin definition that builds SyncAppSettingUseCaseImpl from three values resolved from the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.SyncAppSettingUseCase
import ondemand.SyncAppSettingUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncAppSettingUseCaseDefinition : (Scope, ParametersHolder) -> SyncAppSettingUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SyncAppSettingUseCase {
        // Each untyped get() takes its type from the constructor parameter in the same position.
        return SyncAppSettingUseCaseImpl(scope.get(), scope.get(), scope.get())
    }
}
