/*
 * Holds a required name and a Long duration; kotlinx decoding fails when either key is missing.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class EventDisableDuration(
    val name: String,
    val duration: Long
)
