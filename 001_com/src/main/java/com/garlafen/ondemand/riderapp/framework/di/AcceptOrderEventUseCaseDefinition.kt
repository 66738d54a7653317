/*
 * Koin factory function that builds AcceptOrderEventImpl as the AcceptOrderEventUseCase, taking
 * its saved-location fetcher and event sync use case from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import ondemand.AcceptOrderEventImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcceptOrderEventUseCaseDefinition : (Scope, ParametersHolder) -> AcceptOrderEventUseCase {
    /**
     * Both scope.get() calls infer their type from the named constructor parameters, and the
     * parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AcceptOrderEventUseCase =
        AcceptOrderEventImpl(
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get()
        )
}
