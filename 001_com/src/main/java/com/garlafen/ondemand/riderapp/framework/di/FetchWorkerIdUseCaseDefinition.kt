/*
 * Koin definition that binds FetchWorkerIdUseCase to WorkerIdFetcher with a single scope-resolved
 * dependency.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.worker.FetchWorkerIdUseCase
import ondemand.WorkerIdFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchWorkerIdUseCaseDefinition : (Scope, ParametersHolder) -> FetchWorkerIdUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): FetchWorkerIdUseCase {
        // The dependency type is inferred from WorkerIdFetcher's constructor.
        return WorkerIdFetcher(scope.get())
    }
}
