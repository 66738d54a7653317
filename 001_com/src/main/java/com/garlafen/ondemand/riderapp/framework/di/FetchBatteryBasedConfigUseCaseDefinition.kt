/*
 * Provides FetchBatteryBasedConfigUseCase as a BatteryIntervalProvider reading from the scope's
 * LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore

import io.garlafen.locationmodule.interactor.usecase.FetchBatteryBasedConfigUseCase

import kotlin.Function2

import ondemand.BatteryIntervalProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchBatteryBasedConfigUseCaseDefinition : Function2<Scope, ParametersHolder, FetchBatteryBasedConfigUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchBatteryBasedConfigUseCase {
        // The LocalStore is passed by the named argument localStore, so this call keeps working if
        // the constructor's parameters are reordered.
        return BatteryIntervalProvider(localStore = scope.get<LocalStore>())
    }
}
