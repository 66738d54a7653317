package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

/**
 * Location and status intervals that apply from a battery level upwards. Every field defaults to
 * null, so a missing key decodes; readers put their own defaults in place of nulls. The snake_case
 * names are the JSON keys. Intervals are in milliseconds, the distance in metres.
 */
@Serializable
data class BatteryInterval(
    val battery_threshold: Int? = null,
    val status_send_interval_min: Long? = null,
    val status_send_interval_max: Long? = null,
    val gps_sampling_interval: Long? = null,
    val event_file_interval: Long? = null,
    val get_settings_interval: Long? = null,
    val status_send_distance: Long? = null,
    val vitalstats_interval: Long? = null,
    val vitalstats_sampling_interval: Long? = null,
    val vitalstats_pagination_limit: Int? = null,
)
