/*
 * Describes one serializable payout record, which can nest further payout records as weeks, days
 * and moments in the same shape.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to the empty-string or empty-list defaults, but an explicit JSON null still
 * yields null.
 */
@Serializable
data class PayoutData(
    val payoutType: String? = "",
    val startDate: String? = "",
    val endDate: String? = "",
    val totalAmount: String? = "",
    val breakDown: List<Breakdown>? = listOf(),
    val label: String? = "",
    val referenceNumber: String? = "",

    val weeks: List<PayoutData>? = emptyList(),
    val days: List<PayoutData>? = emptyList(),
    val moments: List<PayoutData>? = emptyList()
)
