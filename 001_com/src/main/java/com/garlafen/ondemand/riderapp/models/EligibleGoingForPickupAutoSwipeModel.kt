/*
 * Serializable model pairing a reference number with a location; isZeroLocation is true only when
 * both lat and lng equal 0.0, so (0.0, 5.0) gives false.
 */
package com.garlafen.ondemand.riderapp.models

import kotlinx.serialization.Serializable

@Serializable
data class EligibleGoingForPickupAutoSwipeModel(
    val referenceNumber: String,
    val lat: Double,
    val lng: Double
) {
    fun isZeroLocation(): Boolean =  lat  == 0.0 && lng == 0.0
}
