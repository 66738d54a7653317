/*
 * Serializable holder for shift details and the rider's current state, each null when omitted.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class CurrentShiftDetails(
    val shift_details: DominoShiftModel? = null,
    val current_state: RiderCurrentState? = null,
)
