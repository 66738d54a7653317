/*
 * Koin definition that builds CheckOrderLevelSettlementImpl as the
 * CheckUseOrderLevelDetailsForSettlementUseCase, backed by the LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckUseOrderLevelDetailsForSettlementUseCase
import ondemand.CheckOrderLevelSettlementImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckUseOrderLevelDetailsForSettlementUseCaseDefinition :
    Function2<Scope, ParametersHolder, CheckUseOrderLevelDetailsForSettlementUseCase> {

    /**
     * Only LocalStore is injected, and the parameters holder is unused, so each call gives a new
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckUseOrderLevelDetailsForSettlementUseCase =
        CheckOrderLevelSettlementImpl(scope.get<LocalStore>())
}
