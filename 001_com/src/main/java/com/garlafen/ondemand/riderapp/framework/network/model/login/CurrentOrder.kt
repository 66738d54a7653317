/*
 * Models a rider's current order decoded with kotlinx.serialization; the helper methods classify
 * the order by exact string matches on its task type and status, and build a text summary of its
 * pieces.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input, while nullable properties without
 * defaults still need their key under the default decoder settings.
 */
@Serializable
data class CurrentOrder(
    val reference_number: String,
    val status: String,
    val task_type: String? = null,
    val is_cod: Boolean? = false,
    val cod_amount:Double?,
    val is_vip:Boolean? = false,
    val is_bulk:Boolean? = false,
    val notes: String?,
    val order_type: String?,
    val payment_details: List<PaymentDetails>?,
    val pieces_detail: List<PieceDetails>?,
    val order_number: String,
    val makeline_time: Long?,
    val final_amount: Double?,
    val order_promise_start_time_ondemand: Long? = 0,
    val location: Location?,
    var ondemand_delivery_promise_mins: Long? = 30,
    val otp: String?,
    var priority: Int?,
    val ondemand_discount: OnDemandDiscount?,
    val last_updated_at: Long?,
    val assign_time: Long?,
    val storage_location: String?,
    val hu_details: List<HUDetail>?,
    val order_instructions: List<String>?,
    val tip:Double?,
    val eligible_payout:Double?
) {
    fun isPickup(): Boolean {
        // Case-sensitive match, so a null or differently cased task_type gives false.
        return task_type == "PICKUP"
    }

    fun isAssignedForDelivery(): Boolean {
        return status == "assigned_for_delivery"
    }

    fun isPickupAndAssigned(): Boolean {
        return isPickup() && isAssignedForDelivery()
    }

    // One line per piece, e.g. "2 X item"
    fun piecesSummary(): String {
        val summary = StringBuilder()
        pieces_detail?.forEach {
            // Each line ends with a space and a newline; a null or empty list returns an empty
            // string.
            summary.append("${it.quantity} X ${it.menu_description} \n")
        }
        return summary.toString()
    }


}
