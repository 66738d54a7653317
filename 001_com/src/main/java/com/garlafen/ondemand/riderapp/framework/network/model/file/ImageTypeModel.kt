/*
 * Carries one image type string, serialized to and from the JSON key image_type.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageTypeModel(
    @SerialName("image_type")
    val imageType: String
)
