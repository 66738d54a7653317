/*
 * Serializable record of a week; its fields and list elements may all be null.
 */
package com.garlafen.ondemand.riderapp.framework.data.loginhistory

import kotlinx.serialization.Serializable

@Serializable
data class LoginHistoryItem(
    val week: Int?,
    val duration: List<DurationData?>?,
    val data: List<DayData?>?
)
