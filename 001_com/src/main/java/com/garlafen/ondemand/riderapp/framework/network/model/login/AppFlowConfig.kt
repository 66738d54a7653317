/*
 * Serializable config that pairs a customer id with a list of DeliveryProcess entries.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding still succeeds when either key is missing from the
 * JSON.
 */
@Serializable
data class AppFlowConfig(
    @SerialName("customer_id")
    val customer_id :String? = null,
    @SerialName("delivery_process_config")
    val delivery_process_config :ArrayList<DeliveryProcess>? = null
)
