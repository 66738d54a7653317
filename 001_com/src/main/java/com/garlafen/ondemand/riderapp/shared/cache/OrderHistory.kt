/*
 * Holds one row of an order history table as a SQLDelight-style row type, one past order per row.
 * The event_details and orderTags lists are kept in String columns, so the nested Adapters pair
 * must be supplied to convert them whenever rows are read or written.
 */
package com.garlafen.ondemand.riderapp.shared.cache

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.squareup.sqldelight.ColumnAdapter

/**
 * Data-class equality covers all 22 properties, including both decoded lists, so two rows are
 * equal only when every column matches.
 */
data class OrderHistory (
  val id: Long,
  val reference_number: String,
  val date: String,
  val order_time: Long,
  val order_number: String,
  val is_vip: Boolean?,
  val rider_score: String,
  val customer_name: String,
  val customer_address: String,
  val discount_type: String,
  val discount_amount: Double,
  val payment_mode: String,
  val bill_amount: Double,
  val cod_amount: Double,
  val is_canceled: Boolean?,
  val event_details: List<DominoEventModel>,
  val hub_name: String,
  val hub_code: String,
  val childOrderNumber: String?,
  val orderTags: List<String>?,
  val tip: Double?,
  val eligiblePayout: Double?
) {

    override fun toString(): String {
        // Lists print through their own toString, and the nullable is_vip, is_canceled,
        // childOrderNumber, orderTags, tip and eligiblePayout print "null" when absent.
        return """
|OrderHistory [
|  id: $id
|  reference_number: $reference_number
|  date: $date
|  order_time: $order_time
|  order_number: $order_number
|  is_vip: $is_vip
|  rider_score: $rider_score
|  customer_name: $customer_name
|  customer_address: $customer_address
|  discount_type: $discount_type
|  discount_amount: $discount_amount
|  payment_mode: $payment_mode
|  bill_amount: $bill_amount
|  cod_amount: $cod_amount
|  is_canceled: $is_canceled
|  event_details: $event_details
|  hub_name: $hub_name
|  hub_code: $hub_code
|  childOrderNumber: $childOrderNumber
|  orderTags: $orderTags
|  tip: $tip
|  eligiblePayout: $eligiblePayout
|]
  """.trimMargin()
    }

    /**
     * Holds the column adapters that persist the list columns; both encode their list as a String.
     */
    class Adapters (
        val event_detailsAdapter: ColumnAdapter<List<DominoEventModel>, String>,
      val orderTagsAdapter: ColumnAdapter<List<String>, String>
      )

}
