/*
 * Decodes sound settings, each field with a default so partial or empty objects still decode.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys give sound disabled, time 2 and level 0.
 */
@Serializable
data class SoundSettingModel(
    @SerialName("sound_enabled")
    val sound_enabled: Boolean = false,

    @SerialName("sound_time")
    val sound_time: Int = 2,

    @SerialName("sound_level")
    val sound_level: Int = 0,

    @SerialName("sound_filename")
    val sound_filename: String = "",
)
