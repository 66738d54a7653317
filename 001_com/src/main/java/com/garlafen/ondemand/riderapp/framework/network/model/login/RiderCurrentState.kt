/*
 * Holds a rider's current duty and order state, decoded with kotlinx.serialization from JSON using
 * snake_case keys; fields with defaults may be left out of the payload.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * checked_in must be present and non-null, while worker_status and current_orders may be null but
 * have no default, so their keys must appear under the default Json settings.
 */
@Serializable
data class RiderCurrentState(
	@SerialName("checked_in")
	val checked_in: Boolean,
	@SerialName("worker_status")
	val worker_status: String?,
	@SerialName("waiting_for_slot")
	val waiting_for_slot: Boolean? = false,
	@SerialName("current_orders")
	val current_orders: List<CurrentOrder>?,
	@SerialName("is_on_break")
	val is_on_break: Boolean? = false,
	@SerialName("last_onduty_time")
	val last_onduty_time: Long? = 0L,
	@SerialName("trip_reference_number")
	val trip_reference_number: String? = ""
)
