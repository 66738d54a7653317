/*
 * Serializable pair of a nullable mode and numeric value, both defaulting to null.
 */
package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import kotlinx.serialization.Serializable

@Serializable
data class DominoPaymentModel(
    val mode: String? = null,
    val value: Double? = null
)
