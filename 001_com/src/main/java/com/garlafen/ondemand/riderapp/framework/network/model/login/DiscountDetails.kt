/*
 * Holds decoded discount settings; a key missing from the JSON takes its default, 0.0f for
 * discount and null for the rest.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class DiscountDetails(
    val allow: Boolean? = null,
    val discount: Float? = 0.0f,
    val max_duration: Long? = null,
    val min_duration: Long? = null
)
