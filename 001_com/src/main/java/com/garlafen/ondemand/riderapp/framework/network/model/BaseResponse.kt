/*
 * Generic serializable envelope; every field defaults to null, so absent JSON keys still decode.
 */
package com.garlafen.ondemand.riderapp.framework.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val status: String? = null,
    val success: Boolean? = null,
    val data: T? = null
)
