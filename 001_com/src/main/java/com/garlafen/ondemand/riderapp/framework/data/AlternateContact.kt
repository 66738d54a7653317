/*
 * Holds an alternate contact's type, name and address for kotlinx serialization; any missing key
 * decodes to null.
 */
package com.garlafen.ondemand.riderapp.framework.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type_id is var, so it can be reassigned after decoding.
 */
@Serializable
data class AlternateContact(
   @SerialName("type_id") var type_id: String? = null,
    @SerialName("type_name") val type_name: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("address") val address: String? = null
)
