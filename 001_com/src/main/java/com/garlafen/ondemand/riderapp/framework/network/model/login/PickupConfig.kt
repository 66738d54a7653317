/*
 * Holds the pickup flow settings decoded with kotlinx.serialization; each field has a default, so
 * a missing key falls back to false, zero or null.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

/**
 * Property names are used as the serialized keys, so the snake_case names must match the payload;
 * disable_pickup_failed is null only when the payload sends an explicit null.
 */
@Serializable
data class PickupConfig (
    val enable_picking_flow: Boolean = false,
    val scan_bags_barcode: Boolean = false,
    val allow_scan: Boolean = false,
    val allow_manual_entry: Boolean = false,
    val allow_manual_pickup: Boolean = false,
    val allow_partial_order_pickup: Boolean = false,
    val reasons: PickupProcessReasonsList? = null,
    val failure_reason_required: Boolean = false,
    val failure_image_required: Boolean = false,
    val scan_timer_duration: Long = 0,
    val disable_pickup_failed: Boolean? = false
)
