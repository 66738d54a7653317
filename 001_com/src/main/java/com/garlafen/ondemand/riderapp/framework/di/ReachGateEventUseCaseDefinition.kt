/*
 * Builds ReachGateEventUseCaseImpl from four named scope dependencies: the suspicious check, the
 * saved location, event sync and reach-gate time recording.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import ondemand.ReachGateEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReachGateEventUseCaseDefinition : (Scope, ParametersHolder) -> ReachGateEventUseCase {
    /**
     * Each untyped get takes its type from the named parameter and resolves top to bottom, so a
     * missing binding throws before construction.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReachGateEventUseCase =
        ReachGateEventUseCaseImpl(
            suspiciousCheckUseCase = scope.get(),
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get(),
            recordReachGateTimeUseCase = scope.get()
        )
}
