package com.garlafen.ondemand.riderapp.framework.data.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The rider as the SDK knows them: rider and hub codes, and, from the master data, the rider id
 * and firebase token. Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class SdkWorkerDetails(
    @SerialName("rider_code")
    val riderCode: String? = null,

    @SerialName("hub_code")
    val hubCode: String? = null,

    @SerialName("rider_id")
    val riderId: String? = null,

    @SerialName("firebase_token")
    val firebaseToken: String? = null,
)
