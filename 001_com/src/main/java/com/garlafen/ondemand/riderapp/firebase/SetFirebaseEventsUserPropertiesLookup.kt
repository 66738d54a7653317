/*
 * Lets code outside Koin-built classes obtain SetFirebaseEventsUserProperties lazily; each invoke
 * reads the global Koin context, so Koin must be started before the first call.
 */
package com.garlafen.ondemand.riderapp.firebase

import com.garlafen.ondemand.riderapp.interactor.usecase.SetFirebaseEventsUserProperties
import org.koin.mp.KoinPlatformTools

// Resolves SetFirebaseEventsUserProperties from the root Koin scope.

internal object SetFirebaseEventsUserPropertiesLookup : () -> SetFirebaseEventsUserProperties {

    override operator fun invoke(): SetFirebaseEventsUserProperties {
        val koinApp = KoinPlatformTools.defaultContext().get()
        // With no qualifier and no parameters, the plain type binding is used.
        return koinApp.scopeRegistry.rootScope.get(SetFirebaseEventsUserProperties::class, null, null)
    }

}
