/*
 * Provides FetchFinanceScreenDataUseCase as a FinanceScreenDataFetcher built over the scope's
 * FinanceModuleRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.finance.interactors.usecase.financescreen.FetchFinanceScreenDataUseCase

import kotlin.Function2

import ondemand.FinanceScreenDataFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchFinanceScreenDataUseCaseDefinition : Function2<Scope, ParametersHolder, FetchFinanceScreenDataUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchFinanceScreenDataUseCase {
        // The repository goes into the named repo parameter; a missing FinanceModuleRepository
        // definition makes Koin throw, so that binding must be loaded in the same scope chain.
        return FinanceScreenDataFetcher(
            repo = scope.get<FinanceModuleRepository>()
        )
    }
}
