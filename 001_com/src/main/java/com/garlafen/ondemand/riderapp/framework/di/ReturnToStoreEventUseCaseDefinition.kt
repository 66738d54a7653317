/*
 * Supplies the return-to-store event use case as ReturnToStoreEvent. It is built from a
 * suspicious-check use case, the saved-location fetcher and the event sync use case.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReturnToStoreEventUseCase

import ondemand.ReturnToStoreEvent

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReturnToStoreEventUseCaseDefinition : Function2<Scope, ParametersHolder, ReturnToStoreEventUseCase> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): ReturnToStoreEventUseCase {
        // Named arguments let each get infer its type from the matching constructor parameter, so
        // reordering that constructor does not break this call.
        return ReturnToStoreEvent(
            suspiciousCheckUseCase = koinScope.get(),
            fetchSavedLocation = koinScope.get(),
            eventSyncUseCase = koinScope.get()
        )
    }
}
