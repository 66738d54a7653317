/*
 * Implements MixpanelEventHandlerUseCase by passing each call, with its arguments unchanged,
 * straight to a MixpanelTracker held by this instance, adding no logic of its own.
 */
package com.garlafen.ondemand.riderapp.framework.mixpanel

import com.garlafen.ondemand.riderapp.interactor.usecase.MixpanelEventHandlerUseCase
import ondemand.MixpanelTracker

class MixpanelEventHandlerImpl : MixpanelEventHandlerUseCase {

    /**
     * Built when the handler is constructed, so each handler instance holds its own tracker
     * object.
     */
    private val mixpanelTracker = MixpanelTracker()

    override fun setupUser() {
        mixpanelTracker.setupUser()
    }

    override fun track(event: String, key: String, value: String) {
        mixpanelTracker.track(event, key, value)
    }

    override fun trackMultiple(event: String, map: Map<String, Any?>) {
        mixpanelTracker.trackMultiple(event, map)
    }

    override fun resetMixpanel() {
        mixpanelTracker.resetMixpanel()
    }

    override fun logCrash(e: Exception) {
        mixpanelTracker.logCrash(e)
    }
}
