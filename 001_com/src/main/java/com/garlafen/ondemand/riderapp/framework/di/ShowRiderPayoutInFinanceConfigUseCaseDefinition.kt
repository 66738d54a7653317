/*
 * Provides the finance module's ShowRiderPayoutInFinanceConfigUseCase as
 * RiderPayoutConfigProvider, built over the local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.usecase.appsettings.ShowRiderPayoutInFinanceConfigUseCase
import com.garlafen.ondemand.core.interactor.LocalStore

import kotlin.Function2

import ondemand.RiderPayoutConfigProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowRiderPayoutInFinanceConfigUseCaseDefinition : Function2<Scope, ParametersHolder, ShowRiderPayoutInFinanceConfigUseCase> {
    /**
     * A missing LocalStore binding makes this throw when the factory runs, so finance screens
     * relying on the config fail at that point.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowRiderPayoutInFinanceConfigUseCase {
        return RiderPayoutConfigProvider(
            localStore = scope.get<LocalStore>()
        )
    }
}
