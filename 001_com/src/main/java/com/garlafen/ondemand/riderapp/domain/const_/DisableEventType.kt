package com.garlafen.ondemand.riderapp.domain.const_

/**
 * Events whose swipe can be disabled for a while; [event] is the name the app settings use for the
 * event in their event disable durations (matched ignoring case).
 */
enum class DisableEventType(val event: String) {
    /**
     * Renaming a constant is harmless; changing a string breaks its match with the settings.
     */
    DeliveryEvent("DELIVERED"),
    UnDeliveryEvent("UNDELIVERED"),
    ReturnHubEvent("RETURN_TO_HUB"),
}
