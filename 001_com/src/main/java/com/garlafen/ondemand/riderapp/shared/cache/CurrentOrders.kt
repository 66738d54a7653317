package com.garlafen.ondemand.riderapp.shared.cache

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.squareup.sqldelight.ColumnAdapter

/**
 * An immutable snapshot of one current-order row. Only id, reference_number, status and
 * order_number are non-null. Every other column may be absent, so readers must handle null for
 * each of them.
 */
data class CurrentOrders (
  val id: Long,
  val reference_number: String,
  val status: String,
  val task_type: String?,
  val is_cod: Boolean?,
  val cod_amount: Double?,
  val is_vip: Boolean?,
  val is_bulk: Boolean?,
  val notes: String?,
  val payment_details: List<PaymentDetails>?,
  val pieces_details: List<PieceDetails>?,
  val order_number: String,
  val order_type: String?,
  val otp: String?,
  val makeline_time: Long?,
  val final_amount: Double?,
  val order_promise_start_time_ondemand: Long?,
  val ondemand_delivery_promise_mins: Long?,
  val priority: Long?,
  val ondemand_discount: OnDemandDiscount?,
  val lastUpdatedAt: Long?,
  val assignTime: Long?,
  val storageLocation: String?,
  val huDetails: List<HUDetail>?,
  val location: Location?,
  val tip: Double?,
  val eligible_payout: Double?,
  val order_instructions: List<String>?
) {

    /**
     * Replaces only the generated data-class toString; equals, hashCode and copy stay generated,
     * so list columns compare by content. trimMargin also drops the blank first line and the
     * whitespace-only last line, so the text starts at the header and ends at the closing bracket.
     * Nested values use their own toString, so a list or model column prints on its one line
     * rather than one field per line. A new column has to be added here by hand, or it will not
     * appear in the output.
     */
    override fun toString(): String {
        // The margin-prefixed lines are joined by trimMargin, which strips everything up to and
        // including each leading pipe. Printing a row therefore shows one field per line, and a
        // null column shows as the text "null". The header reads CurrentOrders, the table and class
        // name.
        return """
|CurrentOrders [
|  id: $id
|  reference_number: $reference_number
|  status: $status
|  task_type: $task_type
|  is_cod: $is_cod
|  cod_amount: $cod_amount
|  is_vip: $is_vip
|  is_bulk: $is_bulk
|  notes: $notes
|  payment_details: $payment_details
|  pieces_details: $pieces_details
|  order_number: $order_number
|  order_type: $order_type
|  otp: $otp
|  makeline_time: $makeline_time
|  final_amount: $final_amount
|  order_promise_start_time_ondemand: $order_promise_start_time_ondemand
|  ondemand_delivery_promise_mins: $ondemand_delivery_promise_mins
|  priority: $priority
|  ondemand_discount: $ondemand_discount
|  lastUpdatedAt: $lastUpdatedAt
|  assignTime: $assignTime
|  storageLocation: $storageLocation
|  huDetails: $huDetails
|  location: $location
|  tip: $tip
|  eligible_payout: $eligible_payout
|  order_instructions: $order_instructions
|]
  """.trimMargin()
    }

    /**
     * Holds one ColumnAdapter for each column whose Kotlin type is a list or a model object rather
     * than a plain SQL type. Each adapter's stored form is a String, kept in the column's TEXT.
     */
    class Adapters(
        val payment_detailsAdapter: ColumnAdapter<List<PaymentDetails>, String>,
        val pieces_detailsAdapter: ColumnAdapter<List<PieceDetails>, String>,
      val ondemand_discountAdapter: ColumnAdapter<OnDemandDiscount, String>,
      val huDetailsAdapter: ColumnAdapter<List<HUDetail>, String>,
      val locationAdapter: ColumnAdapter<Location, String>,
      val order_instructionsAdapter: ColumnAdapter<List<String>, String>
      )

}
