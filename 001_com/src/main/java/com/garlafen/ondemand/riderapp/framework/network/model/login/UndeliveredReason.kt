/*
 * Decodes a JSON object's "id" and "name" keys into two nullable strings through
 * kotlinx.serialization.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UndeliveredReason(
    @SerialName("id") val id: String?,
    @SerialName("name") val name: String?,
)
