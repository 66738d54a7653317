/*
 * Serializable record whose missing JSON fields decode to empty strings or an empty list instead
 * of null.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

@Serializable
data class Breakdown(
    val displayName: String? = "",
    val payout: String? = "",
    val parameters: List<Parameter>? = emptyList(),
    val category: String? = ""
)
