/*
 * Wraps a nullable ErrorResponse in a serializable Throwable so it can be thrown.
 */
package com.garlafen.ondemand.core.framework.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkError(val error: ErrorResponse?) : Throwable()
