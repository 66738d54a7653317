/*
 * Koin definition that provides FetchRiderPayoutUseCase as FetchRiderPayoutUseCaseImpl.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.finance.interactors.usecase.payoutscreen.FetchRiderPayoutUseCase

import kotlin.Function2

import ondemand.FetchRiderPayoutUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchRiderPayoutUseCaseDefinition : Function2<Scope, ParametersHolder, FetchRiderPayoutUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchRiderPayoutUseCase {
        // Its single dependency, the FinanceModuleRepository, is resolved by explicit type and
        // passed by the named repository argument; this is the repository type the finance screen
        // definition also uses.
        return FetchRiderPayoutUseCaseImpl(
            repository = scope.get<FinanceModuleRepository>()
        )
    }
}
