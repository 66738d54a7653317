/*
 * Holds a signed and an unsigned URL; with no SerialName, the JSON keys are the property names.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.file

import kotlinx.serialization.Serializable

@Serializable
data class UploadDocumentsData(
    val signedUrl: String, val unsignedUrl: String
)
