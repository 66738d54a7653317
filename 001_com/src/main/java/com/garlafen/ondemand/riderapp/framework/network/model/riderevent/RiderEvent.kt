/*
 * Models one rider event as a kotlinx serializable record: the event type, the reference numbers
 * it covers, a transaction id, a timestamp and a position. Optional payment, discount, reason,
 * relation, handling-unit, vehicle and piece details are carried alongside.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.riderevent

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import kotlinx.serialization.Serializable

/**
 * The snake_case property names become the serialized keys unchanged. Optional fields default to
 * null or false, so callers can leave them out. Kotlinx Json skips such default values unless
 * encodeDefaults is enabled.
 */
@Serializable
data class RiderEvent(
    val type: String,
    val reference_number_array: List<String>,
    val transaction_id: String,
    val timestamp: Long,
    val lat: Double,
    val lng: Double,
    val payment_details: List<PaymentDetails>? = null,
    val auto_swipe: Boolean = false,
    val discount : Discount? = null,
    val reason : UndeliveredReason? = null,
    val receiver_relation : RelationData? = null,
    val hu_details: List<HUDetail>?=null,
    val vehicle_number: String? = null,
    val skip_vehicle_scan_reason: String? = null,
    val pieces_status_detail: List<PieceDetails>? = null,
    val partial_delivery_reason : UndeliveredReason? = null
)
