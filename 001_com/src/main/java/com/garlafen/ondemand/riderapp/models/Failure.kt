/*
 * Serializable error payload whose fields all default to null, so any subset of keys decodes;
 * reference_number and row_num map snake-case keys.
 */
package com.garlafen.ondemand.riderapp.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Failure(
    val message: String? = null,
    val reason: String? = null,
    val errorStack: String? = null,
    @SerialName("reference_number") val referenceNumber: String? = null,
    @SerialName("row_num") val rowNum: Long? = null
)
