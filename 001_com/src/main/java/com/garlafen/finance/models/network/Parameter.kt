/*
 * Carries one parameter record through kotlinx.serialization.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

/**
 * Missing keys take these defaults, but explicit nulls stay null.
 */
@Serializable
data class Parameter(
    val id: String? = "",
    val name: String? = "",
    val value: String? = "",
    val dataType: String? = "",
    val showOnApp: Boolean? = false
)
