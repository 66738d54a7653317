package com.garlafen.ondemand.riderapp.framework.data.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SDK's master data: the organisation, the firebase project the location goes to, the rider
 * and the SDK settings. Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class SDKMasterDataFetchResponse(
    @SerialName("org_id")
    val orgId: String? = null,

    @SerialName("firebase_application_id")
    val firebaseApplicationId: String? = null,

    @SerialName("firebase_database_url")
    val firebaseDatabaseUrl: String? = null,

    @SerialName("firebase_api_key")
    val firebaseApiKey: String? = null,

    @SerialName("firebase_project_id")
    val firebaseProjectId: String? = null,

    @SerialName("worker_details")
    val workerDetails: SdkWorkerDetails? = null,

    @SerialName("app_settings")
    val appSettings: SdkAppSettings? = null,
)
