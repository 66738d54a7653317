/*
 * Serializable holder of three nullable strings, each null when its key is absent.
 */
package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryStateData(
    val type: String? = null,
    val url: String? = null,
    val display_name: String? = null
)
