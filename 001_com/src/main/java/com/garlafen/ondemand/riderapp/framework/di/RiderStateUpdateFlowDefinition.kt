/*
 * Creates RiderStateUpdateFlow over the rider current-state use case. The named argument infers
 * that type from the constructor.
 */
package com.garlafen.ondemand.riderapp.framework.di

import ondemand.RiderStateUpdateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiderStateUpdateFlowDefinition : (Scope, ParametersHolder) -> RiderStateUpdateFlow {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RiderStateUpdateFlow =
        RiderStateUpdateFlow(
            riderCurrentStateUseCase = scope.get()
        )
}
