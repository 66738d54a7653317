/*
 * Decodes one flag for whether a planned shift is required; with no default, a missing key fails
 * decoding.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftManagement(
    @SerialName("is_planned_shift_required")
    val is_planned_shift_required: Boolean
)
