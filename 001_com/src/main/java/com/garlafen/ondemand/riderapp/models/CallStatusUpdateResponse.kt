/*
 * Serializable result of a call status update; either field may be missing and then reads as null.
 */
package com.garlafen.ondemand.riderapp.models

import kotlinx.serialization.Serializable

@Serializable
data class CallStatusUpdateResponse(
    val success: Boolean? = null,
    val failures: List<Failure>? = null,
)
