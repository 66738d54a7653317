/*
 * Decodes one required integer, the JSON key back_to_store, into backToStore using
 * kotlinx.serialization.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DistanceToAutoSwipe(
    @SerialName("back_to_store")
    val backToStore : Int
)
