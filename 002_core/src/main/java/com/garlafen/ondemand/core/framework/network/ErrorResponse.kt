/*
 * Models an error payload decoded with kotlinx.serialization, mixing general error details with
 * app-update fields such as latest and minimum supported version codes.
 */
package com.garlafen.ondemand.core.framework.network

import kotlinx.serialization.Serializable

/**
 * Only message has no default, so under default Json settings a payload without it fails to
 * decode; other missing fields fall back to 0 or null.
 */
@Serializable
data class ErrorResponse(
    val statusCode: Int = 0,
    val message: String?,
    val name: String? = null,
    val status: Int = 0,
    val code: String? = null,
    val popup_title: String? = null,
    val reason: String? = null,
    val app_link: String? = null,
    val latest_version_code: Int? = null,
    val min_supported_version_code: Int? = null,
    val app_link_side_load: String? = null,
    val allow_s3_update: Boolean? = null,
)
