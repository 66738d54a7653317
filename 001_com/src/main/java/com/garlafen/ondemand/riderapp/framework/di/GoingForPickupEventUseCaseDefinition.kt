/*
 * Koin definition that builds the going-for-pickup event handler from a saved-location fetcher and
 * an event-sync use case resolved in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import ondemand.GoingForPickupEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoingForPickupEventUseCaseDefinition : (Scope, ParametersHolder) -> GoingForPickupEventUseCase {
    /**
     * Both types are inferred from the named constructor parameters fetchSavedLocation and
     * eventSyncUseCase.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GoingForPickupEventUseCase =
        GoingForPickupEventHandler(
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get()
        )
}
