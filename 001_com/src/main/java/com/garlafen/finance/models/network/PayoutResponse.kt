/*
 * Serializable payout result with a status string, a success flag that may be null, and optional
 * data.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

@Serializable
data class PayoutResponse(
    val status: String,
    val success: Boolean?,
    val data: PayoutData?
)
