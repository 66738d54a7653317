/*
 * Serializable slot label with a Long duration; either may be null.
 */
package com.garlafen.ondemand.riderapp.framework.data.loginhistory

import kotlinx.serialization.Serializable

@Serializable
data class SlotData(
    val slot: String?,
    val duration: Long?
)
