/*
 * Holds one request ID, serialized under the key request_id instead of requestId.
 */
package com.garlafen.ondemand.riderapp.framework.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestModel(
    @SerialName("request_id")
    val requestId: String
)
