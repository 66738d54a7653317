/*
 * Builds ShouldFetchRiderStateUseCaseImpl over the CacheManager binding, which it receives as its
 * database parameter.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase

import kotlin.Function2

import ondemand.CacheManager
import ondemand.ShouldFetchRiderStateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldFetchRiderStateUseCaseDefinition : Function2<Scope, ParametersHolder, ShouldFetchRiderStateUseCase> {
    /**
     * Requesting CacheManager explicitly keeps the lookup tied to that type, even though the
     * receiving parameter is named database.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldFetchRiderStateUseCase {
        return ShouldFetchRiderStateUseCaseImpl(database = scope.get<CacheManager>())
    }
}
