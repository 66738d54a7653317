/*
 * Builds the Pudo flow check as a PudoFlowEnabledReader over the scope's LocalStore and returns it
 * as IsPudoFlowEnabledUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase

import ondemand.PudoFlowEnabledReader

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsPudoFlowEnabledUseCaseDefinition : (Scope, ParametersHolder) -> IsPudoFlowEnabledUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsPudoFlowEnabledUseCase {
        // OrderDetailScreenUseCaseDefinition and OrderListSwipeEventUseCaseDefinition both resolve
        // IsPudoFlowEnabledUseCase, so without this binding their construction fails too.
        return PudoFlowEnabledReader(
            scope.get<LocalStore>()
        )
    }
}
