/*
 * Describes one order line; every field defaults to null so absent keys still decode, and only
 * quantity can be reassigned.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class PieceDetails(
  var quantity: String? = null,
  val menu_code: String? = null,
  val menu_description: String? = null,
  val order_line_total: String? = null,
)
