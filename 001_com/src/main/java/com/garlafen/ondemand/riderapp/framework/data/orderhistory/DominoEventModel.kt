/*
 * Serializable event record whose fields default to null; eventTime is read from the event_time
 * key.
 */
package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DominoEventModel(
    val type: String? = null,
    val reason: String? = null,
    @SerialName("event_time")
    val eventTime: String? = null
)
