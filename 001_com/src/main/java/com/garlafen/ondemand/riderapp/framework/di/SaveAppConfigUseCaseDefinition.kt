/*
 * Builds AppConfigSaver from the local store and the battery-based interval saver. Each type is
 * inferred from its named constructor parameter, and the injection parameters are ignored.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAppConfigUseCase
import ondemand.AppConfigSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAppConfigUseCaseDefinition : (Scope, ParametersHolder) -> SaveAppConfigUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveAppConfigUseCase =
        AppConfigSaver(
            localStore = scope.get(), saveBatteryBasedIntervalsUseCase = scope.get()
        )
}
