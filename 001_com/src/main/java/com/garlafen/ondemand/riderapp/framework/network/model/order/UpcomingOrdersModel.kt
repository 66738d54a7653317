/*
 * Holds upcoming-order data read from JSON: an etr value, a return-to-hub timestamp and the hub
 * location.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.order

import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent while decoding, the fields fall back to 0.0, 0L and null.
 */
@Serializable
data class UpcomingOrdersModel(
    @SerialName("etr")
    val etr: Double? = 0.0,
    @SerialName("expected_returntohub_timestamp")
    val expected_returntohub_timestamp: Long? = 0L,
    @SerialName("hub_address")
    val hub_address: Location? = null,
)
