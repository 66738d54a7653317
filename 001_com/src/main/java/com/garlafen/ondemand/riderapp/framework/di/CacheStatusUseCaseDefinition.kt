package com.garlafen.ondemand.riderapp.framework.di

import ondemand.CacheStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound under the concrete CacheStatusUseCaseImpl type, so callers must request that class, not an
 * interface.
 */
internal object CacheStatusUseCaseDefinition : (Scope, ParametersHolder) -> CacheStatusUseCaseImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheStatusUseCaseImpl =
        CacheStatusUseCaseImpl(
            appDatabase = scope.get()
        )
}
