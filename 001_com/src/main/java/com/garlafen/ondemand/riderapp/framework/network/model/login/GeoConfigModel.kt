/*
 * Holds the geolocation settings decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys onto properties. A key missing from the JSON falls back to false or 0L. The class has value
 * equality over all six fields, so two configs decoded from the same payload compare equal and
 * hash alike. toString prints the wire key names.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit JSON null for a distance stays null rather than taking the 0L default.
 */
@Serializable
class GeoConfigModel(
    @SerialName("display_warning")
    val displayWarning: Boolean = false,
    val geofence: Boolean = false,
    @SerialName("geofence_distance")
    val geofenceDistance: Long? = 0L,
    @SerialName("auto_swipe")
    val autoSwipe: Boolean = false,
    @SerialName("auto_swipe_distance")
    val autoSwipeDistance: Long? = 0L,
    @SerialName("auto_swipe_max_distance")
    val autoSwipeMaxDistance: Long? = 0L,
) {
    override fun toString(): String {
        // Labels use the JSON key names rather than the Kotlin property names.
        return "GeoConfigModel(display_warning=$displayWarning, geofence=$geofence, geofence_distance=$geofenceDistance, " +
                "auto_swipe=$autoSwipe, auto_swipe_distance=$autoSwipeDistance, " +
                "auto_swipe_max_distance=$autoSwipeMaxDistance)"
    }

    /**
     * Hashes all six fields to match equals. With every flag false and all three distances 0L, the
     * result is 0.
     */
    override fun hashCode(): Int {
        var result = if (displayWarning) 1 else 0
        result = 31 * result + (if (geofence) 1 else 0)
        // A null distance hashes to 0, the same as 0L, so null and 0L collide here even though
        // equals tells them apart.
        result = 31 * result + (geofenceDistance?.hashCode() ?: 0)
        result = 31 * result + (if (autoSwipe) 1 else 0)
        result = 31 * result + (autoSwipeDistance?.hashCode() ?: 0)
        result = 31 * result + (autoSwipeMaxDistance?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoConfigModel) return false
        if (displayWarning != other.displayWarning) return false
        if (geofence != other.geofence) return false
        // The != on Long? compares values, not boxes, and treats null as different from 0L.
        if (geofenceDistance != other.geofenceDistance) return false
        if (autoSwipe != other.autoSwipe) return false
        if (autoSwipeDistance != other.autoSwipeDistance) return false
        if (autoSwipeMaxDistance != other.autoSwipeMaxDistance) return false
        return true
    }
}
