/*
 * Provides RiderStateUpdatedUseCase by returning whatever RiderStateUpdateFlow the scope resolves.
 * Both types therefore map to that binding's instance rather than to a separate object.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.RiderStateUpdatedUseCase
import ondemand.RiderStateUpdateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiderStateUpdatedUseCaseDefinition : (Scope, ParametersHolder) -> RiderStateUpdatedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RiderStateUpdatedUseCase =
        scope.get<RiderStateUpdateFlow>()
}
