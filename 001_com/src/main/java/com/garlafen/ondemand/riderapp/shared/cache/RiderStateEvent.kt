/*
 * Holds one stored rider event: an id, event type, reference numbers, transaction id and
 * timestamp, plus an optional vehicle number, skip reason, location, payment, discount, reasons,
 * receiver relation, handling-unit and piece details, and retry count. The nested adapter holder
 * gives SQLDelight one ColumnAdapter per list or object column, so those values are written as
 * strings and read back. toString prints every field on its own line for logging.
 */
package com.garlafen.ondemand.riderapp.shared.cache

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.ColumnAdapter

/**
 * equals, hashCode and copy come from the data class and cover all eighteen properties, so two
 * events with identical fields but different ids are not equal.
 */
data class RiderStateEvent(
    val id: Long,
    val type: String,
    val reference_numbers: List<String>,
    val transaction_id: String,
    val vehicle_number: String?,
    val skip_vehicle_scan_reason: String?,
    val timestamp: Long,
    val lat: Double?,
    val lng: Double?,
    val payment_details: List<PaymentDetails>?,
    val auto_swipe: Boolean?,
    val discount: Discount?,
    val reason: UndeliveredReason?,
    val receiver_relation: RelationData?,
    val hu_details: List<HUDetail>?,
    val pieces_status_detail: List<PieceDetails>?,
    val partialDeliveryReason: UndeliveredReason?,
    val retryCount: Long?,
) {
    /**
     * Each adapter maps a column to its stored string; a null value is stored as SQL null without
     * calling the adapter.
     */
    class RiderStateEventAdapters(
        val reference_numbersAdapter: ColumnAdapter<List<String>, String>,
        val payment_detailsAdapter: ColumnAdapter<List<PaymentDetails>, String>,
        val discountAdapter: ColumnAdapter<Discount, String>,
        val reasonAdapter: ColumnAdapter<UndeliveredReason, String>,
        val receiver_relationAdapter: ColumnAdapter<RelationData, String>,
        val hu_detailsAdapter: ColumnAdapter<List<HUDetail>, String>,
        val pieces_status_detailAdapter: ColumnAdapter<List<PieceDetails>, String>,
        val partialDeliveryReasonAdapter: ColumnAdapter<UndeliveredReason, String>,
    )

    /**
     * Replaces the generated toString with a multi-line form. trimMargin drops the blank first and
     * last lines and strips everything up to each leading bar, so every field starts on its own
     * line. The header reads RiderStateEvents, and lists and nested objects print through their
     * own toString.
     */
    override fun toString(): String {
        return """
      |RiderStateEvents [
      |  id: $id
      |  type: $type
      |  reference_numbers: $reference_numbers
      |  transaction_id: $transaction_id
      |  vehicle_number: $vehicle_number
      |  skip_vehicle_scan_reason: $skip_vehicle_scan_reason
      |  timestamp: $timestamp
      |  lat: $lat
      |  lng: $lng
      |  payment_details: $payment_details
      |  auto_swipe: $auto_swipe
      |  discount: $discount
      |  reason: $reason
      |  receiver_relation: $receiver_relation
      |  hu_details: $hu_details
      |  pieces_status_detail: $pieces_status_detail
      |  partialDeliveryReason: $partialDeliveryReason
      |  retryCount: $retryCount
      |]
      """.trimMargin()
    }
}
