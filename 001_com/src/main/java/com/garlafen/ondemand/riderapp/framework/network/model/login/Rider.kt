package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The rider (worker) who logged in. Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class Rider(
    @SerialName("rider_id")
    val riderId: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("code")
    val code: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("worker_type")
    val workerType: String? = null,
)
