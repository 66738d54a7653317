/*
 * Serializable request body holding a list of call log entries, sent under the key call_logs.
 */
package com.garlafen.ondemand.riderapp.models

import kotlinx.serialization.Serializable

@Serializable
data class CallStatusRequest(
    val call_logs: ArrayList<CallLogs>,
)
