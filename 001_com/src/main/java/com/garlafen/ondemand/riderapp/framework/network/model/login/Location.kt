package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A place with its contact: the customer's or the hub's name, phone, address and coordinates.
 * Every field defaults to null, so missing keys still decode; callers must null-check lat and lng.
 */
@Serializable
data class Location(
    @SerialName("name")
    val name: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("lat")
    val lat: Double? = null,
    @SerialName("lng")
    val lng: Double? = null,
)
