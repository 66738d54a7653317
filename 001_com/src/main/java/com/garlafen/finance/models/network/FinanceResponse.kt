/*
 * Serializable wrapper that decodes a list of FinanceData from an "overview" key.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

@Serializable
data class FinanceResponse(
    val overview: List<FinanceData>
)
