/*
 * Supplies the finance module's ShowWorkerCreditsInFinanceConfigUseCase as
 * WorkerCreditsFinanceConfig over the local store.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.usecase.appsettings.ShowWorkerCreditsInFinanceConfigUseCase
import com.garlafen.ondemand.core.interactor.LocalStore

import kotlin.Function2

import ondemand.WorkerCreditsFinanceConfig

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowWorkerCreditsInFinanceConfigUseCaseDefinition : Function2<Scope, ParametersHolder, ShowWorkerCreditsInFinanceConfigUseCase> {
    /**
     * Like the other finance config definitions, it names LocalStore explicitly, so the lookup
     * does not rely on type inference from the constructor's named parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowWorkerCreditsInFinanceConfigUseCase {
        return WorkerCreditsFinanceConfig(
            localStore = scope.get<LocalStore>()
        )
    }
}
