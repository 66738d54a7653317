/*
 * Koin definition that builds GetCacheEntriesUseCase directly from the app database resolved in
 * the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import ondemand.GetCacheEntriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCacheEntriesUseCaseDefinition : (Scope, ParametersHolder) -> GetCacheEntriesUseCase {
    /**
     * The database type is inferred from the appDatabase parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCacheEntriesUseCase =
        GetCacheEntriesUseCase(
            appDatabase = scope.get()
        )
}
