/*
 * Builds RTODeliveredEventUseCaseImpl from two scope dependencies: the saved-location fetch and
 * event sync.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RTODeliveredEventUseCase
import ondemand.RTODeliveredEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RTODeliveredEventUseCaseDefinition : (Scope, ParametersHolder) -> RTODeliveredEventUseCase {
    /**
     * The types come from the named constructor parameters, and the first unbound one throws, so
     * nothing is returned.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RTODeliveredEventUseCase =
        RTODeliveredEventUseCaseImpl(
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get()
        )
}
