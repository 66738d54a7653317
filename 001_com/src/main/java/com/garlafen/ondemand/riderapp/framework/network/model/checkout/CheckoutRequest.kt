/*
 * Serializable checkout payload with the rider's coordinates, a mobile-side time string and a
 * nullable ads_id.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutRequest(
    val lat: Double,
    val lng: Double,
    val mobile_time: String,
    val ads_id: String?
)
