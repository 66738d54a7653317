/*
 * Serializable hub record whose id, code, name and latitude/longitude all default to null when
 * absent.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class ChildHubModel(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
