/*
 * Gathers a local store and a set of use cases behind one object, so callers can reach them
 * without wiring each one. Every property comes from Koin lazily: nothing is resolved at
 * construction, only on first read.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.FirebaseAuthenticationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.MixpanelEventHandlerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateFirebaseAuthenticationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.SaveNotificationDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchIsLocationTrackingActiveUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchMasterDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkFirebaseDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FlushSdkRiderSavedPrefUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.SetLocationTrackingActiveUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent gives access to the global Koin context, so Koin must be started with these types
 * declared before any property is read, or the lookup throws.
 */
class FirebaseSettingHelper : KoinComponent {
    /**
     * The inject delegate resolves once, then keeps returning that instance; whether it is shared
     * elsewhere depends on the module declaration.
     */
    val localStore: LocalStore by inject()
    val fetchFirebaseSettingHelper: FetchSdkFirebaseDataUseCase by inject()
    val fetchMasterDataUseCase: FetchMasterDataUseCase by inject()
    val firebaseAuthenticationUseCase :FirebaseAuthenticationUseCase by inject()
    val updateFirebaseAuthenticationUseCase : UpdateFirebaseAuthenticationUseCase by inject()
    val saveNotificationDataUseCase : SaveNotificationDataUseCase by inject()
    val setLocationTrackingActiveUseCase : SetLocationTrackingActiveUseCase by inject()
    val fetchIsLocationTrackingActiveUseCase : FetchIsLocationTrackingActiveUseCase by inject()
    val flushSdkRiderSavedPrefUseCase : FlushSdkRiderSavedPrefUseCase by inject()
    val mixpanelEventHandlerUseCase : MixpanelEventHandlerUseCase by inject()
}
