/*
 * Carries four lists of reason strings grouped by pickup outcome; having no defaults, all four
 * keys must be present when decoding.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class PickupProcessReasonsList(
  val scan_failed: ArrayList<String>,
  val manual_entry_failed: ArrayList<String>,
  val manual_pickup: ArrayList<String>,
  val not_manual_pickup: ArrayList<String>,
)
