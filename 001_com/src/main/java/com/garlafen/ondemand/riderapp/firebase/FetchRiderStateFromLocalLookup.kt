/*
 * A no-argument function object that hands callers the FetchRiderStateFromLocal held by the global
 * Koin container, looked up at call time rather than at construction.
 */
package com.garlafen.ondemand.riderapp.firebase

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal
import org.koin.mp.KoinPlatformTools

// Resolves FetchRiderStateFromLocal from the root Koin scope.

internal object FetchRiderStateFromLocalLookup : () -> FetchRiderStateFromLocal {

    override operator fun invoke(): FetchRiderStateFromLocal {
        // Koin must already be started, or reading the default context fails.
        val koinApp = KoinPlatformTools.defaultContext().get()
        return koinApp.scopeRegistry.rootScope.get(FetchRiderStateFromLocal::class, null, null)
    }

}
