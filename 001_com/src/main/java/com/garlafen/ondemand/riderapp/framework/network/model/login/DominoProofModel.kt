/*
 * Decodes a proof record from JSON: the keys type and expiry_date are renamed, the other fields
 * keep their own names, and all five are required strings.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DominoProofModel(
    @SerialName("type")
    val proofType: String,
    val signedUrl: String,
    val unsignedUrl: String,
    @SerialName("expiry_date")
    val expiryDate: String,
    val imagePath:String,
)
