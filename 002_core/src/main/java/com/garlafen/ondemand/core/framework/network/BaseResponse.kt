/*
 * Generic serializable response wrapper; every field defaults to null, so missing JSON keys still
 * decode.
 */
package com.garlafen.ondemand.core.framework.network

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val status: String? = null,
    val success: Boolean? = null,
    val data: T? = null,
    val paginatedData: PaginatedData? = null
)
