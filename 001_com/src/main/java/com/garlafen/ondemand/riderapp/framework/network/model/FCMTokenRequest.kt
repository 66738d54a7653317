/*
 * Serializable body carrying one nullable, mutable token, serialized under the name fcm_token.
 */
package com.garlafen.ondemand.riderapp.framework.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FCMTokenRequest(
    var fcm_token: String?
)
