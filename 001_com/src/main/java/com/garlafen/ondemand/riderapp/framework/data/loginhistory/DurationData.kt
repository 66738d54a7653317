/*
 * Serializable pair of a type label and a Long duration, both nullable.
 */
package com.garlafen.ondemand.riderapp.framework.data.loginhistory

import kotlinx.serialization.Serializable

@Serializable
data class DurationData(
    val type: String?,
    val duration: Long?
)
