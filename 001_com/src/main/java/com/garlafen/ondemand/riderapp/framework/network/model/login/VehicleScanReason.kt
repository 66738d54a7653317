/*
 * Holds one mutable, nullable name read from the JSON "name" key, which stays null when that key
 * is absent.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleScanReason(
    @SerialName("name") var name: String? = null
)
