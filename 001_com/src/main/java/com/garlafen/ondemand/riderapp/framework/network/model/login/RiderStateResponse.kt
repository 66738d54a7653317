/*
 * Holds a rider state reply: the required current state plus two optional transaction ID lists.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing list keys decode to null, not empty lists.
 */
@Serializable
data class RiderStateResponse(
    @SerialName("current_state")
    val current_state: RiderCurrentState,

    @SerialName("successful_transaction_ids")
    val successful_transaction_ids: List<String>? = null,

    @SerialName("unsuccessful_transaction_ids")
    val unsuccessful_transaction_ids: List<String>? = null,
)
