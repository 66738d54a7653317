/*
 * Event-tracking contract: set up a user, track single or multi-property events, log crashes and
 * reset.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

interface MixpanelEventHandlerUseCase {
    fun setupUser()
    fun track(event: String, key: String = "", value: String = "")
    fun trackMultiple(event: String, properties: Map<String, Any?>)
    fun logCrash(exception: Exception)
    fun resetMixpanel()
}
