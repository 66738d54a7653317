/*
 * Request body pairing a nullable checkout flag with a nullable list of rider events.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.riderevent

import kotlinx.serialization.Serializable

@Serializable
data class RiderStateRequest(
    val checkout: Boolean?,
    val events: List<RiderEvent>?
)
