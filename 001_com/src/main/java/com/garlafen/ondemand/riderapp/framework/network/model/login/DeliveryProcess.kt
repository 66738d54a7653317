/*
 * Serializable name and input pair; both fields default to null when omitted.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryProcess(
    val name: String? = null,
    val input: String? = null,
)
