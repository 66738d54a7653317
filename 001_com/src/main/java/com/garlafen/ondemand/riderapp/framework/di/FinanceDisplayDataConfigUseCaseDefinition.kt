/*
 * Koin definition that supplies the finance display-config use case, building
 * FinanceDisplayDataConfigUseCaseImpl from the LocalStore in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.usecase.appsettings.FinanceDisplayDataConfigUseCase
import com.garlafen.ondemand.core.interactor.LocalStore

import kotlin.Function2

import ondemand.FinanceDisplayDataConfigUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FinanceDisplayDataConfigUseCaseDefinition : Function2<Scope, ParametersHolder, FinanceDisplayDataConfigUseCase> {
    /**
     * Every call constructs a new instance; the parameters holder is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FinanceDisplayDataConfigUseCase {
        // The named argument ties the resolved store to the localStore parameter.
        return FinanceDisplayDataConfigUseCaseImpl(
            localStore = scope.get<LocalStore>()
        )
    }
}
