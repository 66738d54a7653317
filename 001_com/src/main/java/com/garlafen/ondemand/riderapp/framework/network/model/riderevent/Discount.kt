/*
 * Carries one discount entry as four required JSON fields, each mapped to a snake_case key.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.riderevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class Discount(
    @SerialName("reason_id")
    val reason_id: String,
    @SerialName("reason_name")
    val reason_name: String,
    @SerialName("discount_type")
    val discount_type: String,
    @SerialName("discount_amount")
    val discount_amount: Float
)
