/*
 * Koin definition that builds CodRestrictCheckImpl as the CheckRestrictRaiseCodUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckRestrictRaiseCodUseCase
import ondemand.CodRestrictCheckImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckRestrictRaiseCodUseCaseDefinition :
    Function2<Scope, ParametersHolder, CheckRestrictRaiseCodUseCase> {

    /**
     * Its sole dependency is the LocalStore from the calling scope, and the parameters holder is
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckRestrictRaiseCodUseCase =
        CodRestrictCheckImpl(scope.get<LocalStore>())
}
