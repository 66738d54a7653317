/*
 * Holds a back-to-store setting decoded from JSON by kotlinx.serialization, with each property
 * read from the snake_case key named in its SerialName.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys default to false or 0, and the nullable types also accept an explicit null.
 */
@Serializable
data class OnDemandBackToStoreConfig(
    @SerialName("enable_check")
    val enable_check: Boolean? = false,
    @SerialName("display_warning")
    val display_warning: Boolean? = false,
    @SerialName("distance_in_m")
    val distance_in_m: Long? = 0L
)
