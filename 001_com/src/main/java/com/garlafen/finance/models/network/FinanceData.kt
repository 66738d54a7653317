/*
 * Serializable id, value, label and icon record; missing keys decode as empty strings.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

@Serializable
data class FinanceData(
    val id: String? = "",
    val value: String? = "",
    val label: String? = "",
    val icon_url: String? = ""
)
