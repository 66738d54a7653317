/*
 * Holds SDK tuning settings, decoded by kotlinx.serialization from the snake_case keys in each
 * SerialName.
 */
package com.garlafen.ondemand.riderapp.framework.data.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes the default shown here; only the token may stay null.
 */
@Serializable
data class SdkAppSettings(
    @SerialName("sdk_health_check_api_interval")
    val sdkHealthCheckAPIInterval : Long = 20000,

    @SerialName("update_firebase_coordinates")
    val updateFirebaseCoordinates : Boolean = false,

    @SerialName("firebase_ping_interval")
    val firebasePingInterval : Long = 6000,

    @SerialName("mixpanel_project_token")
    val mixpanelProjectToken: String? = null
)
