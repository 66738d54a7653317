/*
 * Holds login credentials and device fields for kotlinx.serialization, with explicit SerialName
 * keys only on mobile_time and ads_id.
 */
package com.garlafen.ondemand.riderapp.framework.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * imei, ads_id and rememberCreds may be left out, and rememberCreds then defaults to false rather
 * than null.
 */
@Serializable
data class UserLogin(
    val username: String,
    val password: String,
    val imei: String? = null,
    @SerialName("mobile_time")
    val mobile_time: String,
    @SerialName("ads_id")
    val ads_id: String?=null,
    val rememberCreds:Boolean?=false,
)
