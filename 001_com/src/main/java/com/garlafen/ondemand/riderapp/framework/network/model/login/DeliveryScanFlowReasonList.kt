/*
 * Holds four nullable string lists decoded by kotlinx.serialization, each read from the JSON key
 * that matches its property name.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryScanFlowReasonList(
    val scan_failed: ArrayList<String?>?,
    val manual_entry_failed: ArrayList<String?>?,
    val manual_delivery: ArrayList<String?>?,
    val not_manual_delivery: ArrayList<String?>?
)
