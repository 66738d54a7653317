/*
 * Koin definition that builds the battery-based interval list use case from a LocalStore and a
 * crashlytics use case resolved in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.GetBatteryBasedIntervalObjectListUseCase
import ondemand.BatteryIntervalsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBatteryBasedIntervalObjectListUseCaseDefinition : (Scope, ParametersHolder) -> GetBatteryBasedIntervalObjectListUseCase {
    /**
     * Both dependency types are inferred from the named constructor parameters localStore and
     * firebaseCrashlyticsUseCase.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBatteryBasedIntervalObjectListUseCase =
        BatteryIntervalsUseCaseImpl(
            localStore = scope.get(),firebaseCrashlyticsUseCase = scope.get()
        )
}
