package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so a missing or null key decodes to null and callers
 * must null-check code, lat and lng before use.
 */
@Serializable
data class Hub(

    /***
     * JSON Object Key for hub code
     */
    @SerialName("code")
    val code: String?,

    /***
     * JSON Object key for latitude
     */
    @SerialName("lat")
    val lat: Double?,
    /***
     * JSON Object key for longitude
     */
    @SerialName("lng")
    val lng: Double?
)
