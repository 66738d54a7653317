/*
 * Holds one day's serialized record: date and day text, a list of DurationData and a list of
 * HourData, with every field and list element nullable.
 */
package com.garlafen.ondemand.riderapp.framework.data.loginhistory

import kotlinx.serialization.Serializable

@Serializable
data class DayData(
    val date: String?,
    val day: String?,
    val duration: List<DurationData?>?,
    val data: List<HourData?>?
)
