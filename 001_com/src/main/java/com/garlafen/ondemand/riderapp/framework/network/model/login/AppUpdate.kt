package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the server says about updating the app: whether the update is forced, the newest version
 * code, a message to show and where to get the app. Every field defaults to null, so missing keys
 * still decode.
 */
@Serializable
data class AppUpdate(
    @SerialName("is_force_update")
    val isForceUpdate: Boolean? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("latest_version_code")
    val latestVersionCode: Int? = null,
    @SerialName("app_link")
    val appLink: String? = null,
)
