/*
 * Koin definition that builds StartBikeEventUseCaseImpl from three dependencies, each resolved
 * from the given scope with its type inferred from the constructor parameter it fills.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import ondemand.StartBikeEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartBikeEventUseCaseDefinition : (Scope, ParametersHolder) -> StartBikeEventUseCase {
    /**
     * Named arguments keep each lookup tied to its parameter even if the constructor's parameter
     * order changes.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StartBikeEventUseCase =
        StartBikeEventUseCaseImpl(
            suspiciousCheckUseCase = scope.get(),
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get()
        )
}
