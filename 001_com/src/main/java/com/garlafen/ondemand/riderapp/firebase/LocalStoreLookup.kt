/*
 * Supplies the LocalStore on demand by reading the global Koin context on every invoke, so Koin
 * has to be started before the first call.
 */
package com.garlafen.ondemand.riderapp.firebase

import com.garlafen.ondemand.core.interactor.LocalStore
import org.koin.mp.KoinPlatformTools

// Resolves LocalStore from the root Koin scope.

internal object LocalStoreLookup : () -> LocalStore {

    override operator fun invoke(): LocalStore {
        val koinApp = KoinPlatformTools.defaultContext().get()
        return koinApp.scopeRegistry.rootScope.get(LocalStore::class, null, null)
    }

}
