/*
 * Carries Firebase connection values, decoded by kotlinx.serialization from the snake_case keys in
 * each SerialName.
 */
package com.garlafen.ondemand.riderapp.framework.data.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode without error and callers must null-check
 * each value.
 */
@Serializable
data class SdkFirebaseData(
    @SerialName("firebase_application_id")
    val firebaseApplicationID: String? = null,

    @SerialName("firebase_database_url")
    val firebaseDatabaseURL: String? = null,

    @SerialName("firebase_api_key")
    val firebaseAPIKey: String? = null,

    @SerialName("firebase_project_id")
    val firebaseProjectID: String? = null
)
