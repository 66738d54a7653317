/*
 * Koin definition that builds CodPayoutVisibilityChecker as the CheckShowPayoutInCODUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckShowPayoutInCODUseCase
import ondemand.CodPayoutVisibilityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckShowPayoutInCODUseCaseDefinition :
    Function2<Scope, ParametersHolder, CheckShowPayoutInCODUseCase> {

    /**
     * LocalStore is its only dependency, resolved from the calling scope, and no runtime
     * parameters are read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckShowPayoutInCODUseCase =
        CodPayoutVisibilityChecker(scope.get<LocalStore>())
}
