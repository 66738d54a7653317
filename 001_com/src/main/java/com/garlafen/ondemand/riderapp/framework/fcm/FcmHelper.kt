/*
 * Exposes the two FCM token use cases to code outside Koin injection, resolving them from Koin's
 * container through KoinComponent.
 */
package com.garlafen.ondemand.riderapp.framework.fcm

import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.SendFcmTokenToServerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.UpdateFcmTokenUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FcmHelper : KoinComponent {
    /**
     * Resolved lazily on first access, so Koin must already be started before either property is
     * read.
     */
    val updateFcmTokenUseCase: UpdateFcmTokenUseCase by inject()
    val sendFcmTokenToServerUseCase: SendFcmTokenToServerUseCase by inject()
}
