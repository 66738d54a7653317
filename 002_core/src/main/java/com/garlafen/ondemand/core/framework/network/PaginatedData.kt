/*
 * Deserializes the "next_present" flag, defaulting to false when the field is absent.
 */
package com.garlafen.ondemand.core.framework.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PaginatedData(
        @SerialName("next_present") val isLoadNext: Boolean = false,
)
