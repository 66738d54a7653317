/*
 * Serializable holder for a single nullable id, read from the JSON key "id".
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessToken(
    @SerialName("id")
    val id :String?
)
