/*
 * Serializable login reason whose id and name default to null when absent; name stays mutable.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class Reason(
    val reasonId: String? = null,
    var name: String? = null
)
