/*
 * Supplies the finance module's ShowPerformanceScreenInFinanceUseCaseConfig from this app's
 * container, implemented as ShowPerformanceScreenConfigImpl over the local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.usecase.appsettings.ShowPerformanceScreenInFinanceUseCaseConfig
import com.garlafen.ondemand.core.interactor.LocalStore

import kotlin.Function2

import ondemand.ShowPerformanceScreenConfigImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowPerformanceScreenInFinanceUseCaseConfigDefinition :
    Function2<Scope, ParametersHolder, ShowPerformanceScreenInFinanceUseCaseConfig> {
    /**
     * Finance code sees only the interface, so it gets whatever implementation this factory
     * returns, backed by this app's LocalStore binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowPerformanceScreenInFinanceUseCaseConfig {
        return ShowPerformanceScreenConfigImpl(
            localStore = scope.get<LocalStore>()
        )
    }
}
