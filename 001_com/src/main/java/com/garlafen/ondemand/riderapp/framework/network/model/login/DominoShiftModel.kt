/*
 * Holds one shift record decoded from JSON with kotlinx.serialization: its identifiers, date,
 * planned and actual times, and opt-in and check-in flags.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes and
 * that field reads as null. Each SerialName fixes the JSON key, including the camelCase
 * disableOptIn among the snake_case keys.
 */
@Serializable
data class DominoShiftModel(
    @SerialName("shift_id") val shift_id: String? = null,
    @SerialName("shift_date") val shift_date: String? = null,
    @SerialName("planned_shift_start_time") val planned_shift_start_time: Long? = null,
    @SerialName("planned_shift_end_time") val planned_shift_end_time: Long? = null,
    @SerialName("slot_end_timestamp") val slot_end_timestamp: Long? = null,
    @SerialName("start_time") val start_time: Long? = null,
    @SerialName("end_time") val end_time: Long? = null,
    @SerialName("is_opt_in") val is_opt_in: Boolean? = null,
    @SerialName("has_opted") val has_opted: Boolean? = null,
    @SerialName("start_time_epoch") val start_time_epoch: Long? = null,
    @SerialName("disableOptIn") val disableOptIn : Boolean? = null,
    @SerialName("can_opt_in") val can_opt_in: Boolean? = null,
    @SerialName("can_opt_out") val can_opt_out: Boolean? = null,
    @SerialName("is_checked_in") val is_checked_in: Boolean? = null
)
