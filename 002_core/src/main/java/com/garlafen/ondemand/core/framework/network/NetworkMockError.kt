/*
 * Holds the same nullable ErrorResponse as NetworkError, but is not a Throwable.
 */
package com.garlafen.ondemand.core.framework.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkMockError(val error: ErrorResponse?)
