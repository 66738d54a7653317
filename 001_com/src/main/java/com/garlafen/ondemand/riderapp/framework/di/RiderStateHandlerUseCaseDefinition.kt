/*
 * Builds RiderStateHandler from the local store, the fetch, post and should-fetch rider state use
 * cases, and the cache manager.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.PostRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderStateHandlerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase

import ondemand.CacheManager
import ondemand.RiderStateHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiderStateHandlerUseCaseDefinition : (Scope, ParametersHolder) -> RiderStateHandlerUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RiderStateHandlerUseCase {
        // The arguments are typed but positional, so they must line up with the handler's
        // constructor order. The should-fetch use case is itself built from the CacheManager
        // binding, so when that binding is a single, both objects share one cache manager.
        return RiderStateHandler(
            scope.get<LocalStore>(),
            scope.get<FetchRiderStateUseCase>(),
            scope.get<PostRiderStateUseCase>(),
            scope.get<ShouldFetchRiderStateUseCase>(),
            scope.get<CacheManager>()
        )
    }
}
