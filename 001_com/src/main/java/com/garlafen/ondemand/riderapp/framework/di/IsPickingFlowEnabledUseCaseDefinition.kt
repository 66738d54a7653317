/*
 * Koin definition function that resolves LocalStore from the scope and returns it wrapped in
 * IsPickingFlowEnabledUseCaseImpl, typed as the IsPickingFlowEnabledUseCase interface.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import ondemand.IsPickingFlowEnabledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsPickingFlowEnabledUseCaseDefinition : (Scope, ParametersHolder) -> IsPickingFlowEnabledUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsPickingFlowEnabledUseCase {
        // The named localStore argument ties the store to its parameter by name rather than by
        // position.
        return IsPickingFlowEnabledUseCaseImpl(localStore = scope.get<LocalStore>())
    }

}
