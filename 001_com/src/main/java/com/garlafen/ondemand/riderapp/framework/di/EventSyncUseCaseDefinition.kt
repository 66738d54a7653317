/*
 * Koin definition returning an EventSyncer wired with postRiderStateUseCase, database and
 * localEventHandlingUseCase, each resolved from the scope by its constructor parameter type; all
 * three must be registered or resolution fails.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import ondemand.EventSyncer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventSyncUseCaseDefinition : (Scope, ParametersHolder) -> EventSyncUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventSyncUseCase =
        EventSyncer(
            postRiderStateUseCase = scope.get(),
            database = scope.get(),
            localEventHandlingUseCase = scope.get()
        )
}
