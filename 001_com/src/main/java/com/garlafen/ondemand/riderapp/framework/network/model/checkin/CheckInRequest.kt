/*
 * Carries coordinates and a time string, serialized under keys equal to their property names.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.checkin

import kotlinx.serialization.Serializable

@Serializable
data class CheckInRequest(
    val lat: Double,
    val lng: Double,
    val mobile_time: String
)
