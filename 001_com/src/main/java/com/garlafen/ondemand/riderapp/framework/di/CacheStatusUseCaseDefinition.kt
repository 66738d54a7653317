package com.garlafen.ondemand.riderapp.framework.di

import ondemand.CacheStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the concrete CacheStatusUseCaseImpl; the module binds it under CacheStatusUseCase.
 */
internal object CacheStatusUseCaseDefinition : (Scope, ParametersHolder) -> CacheStatusUseCaseImpl {
    /**
     * The type of appDatabase is inferred from the constructor, so changing that parameter changes
     * which binding is fetched.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheStatusUseCaseImpl =
        CacheStatusUseCaseImpl(
            appDatabase = scope.get()
        )
}
