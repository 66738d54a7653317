/*
 * Models one titled, icon-tagged list of instruction strings for kotlinx.serialization, with each
 * property read from its SerialName key.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only background_color has no default, so decoding input without that key fails.
 */
@Serializable
data class OrderInstructions(
    @SerialName("id")
    var id: String? = null,
    @SerialName("title")
    var title: String? = null,
    @SerialName("icon")
    var icon: String? = null,
    @SerialName("instructions")
    var instructions: ArrayList<String> = arrayListOf(),
    @SerialName("background_color")
    var background_color: String
)
