/*
 * Koin definition that builds BatteryIntervalUpdater from the scope's battery-based interval list
 * use case and its local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.UpdateBatteryIntervalUseCase
import ondemand.BatteryIntervalUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateBatteryIntervalUseCaseDefinition : (Scope, ParametersHolder) -> UpdateBatteryIntervalUseCase {
    /**
     * Both gets are untyped and take their types from the named constructor parameters they fill.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateBatteryIntervalUseCase =
        BatteryIntervalUpdater(
            getBatteryBasedIntervalObjectListUseCase = scope.get(),localStore = scope.get()
        )
}
