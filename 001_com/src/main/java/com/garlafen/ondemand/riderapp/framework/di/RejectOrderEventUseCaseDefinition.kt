/*
 * Builds the reject-order event use case for the Koin container from a saved-location fetcher and
 * an event sync use case, both resolved from the calling scope. The passed parameters go unused.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RejectOrderEventUseCase
import ondemand.RejectOrderEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RejectOrderEventUseCaseDefinition : (Scope, ParametersHolder) -> RejectOrderEventUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RejectOrderEventUseCase =
        RejectOrderEventUseCaseImpl(
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get()
        )
}
