/*
 * Serializable entry that groups SlotData items under a type label; the label, list and items are
 * all nullable.
 */
package com.garlafen.ondemand.riderapp.framework.data.loginhistory

import kotlinx.serialization.Serializable

@Serializable
data class HourData(
    val type: String?,
    val data: List<SlotData?>?
)
