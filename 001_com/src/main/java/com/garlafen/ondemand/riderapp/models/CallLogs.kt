/*
 * Serializable holder for call log data whose nullable snake_case properties serve directly as the
 * serialized key names.
 */
package com.garlafen.ondemand.riderapp.models

import kotlinx.serialization.Serializable

@Serializable
data class CallLogs(
    val reference_number: String?,
    val status: String?,
    val message: String?,
    val event_time: Long?
)
