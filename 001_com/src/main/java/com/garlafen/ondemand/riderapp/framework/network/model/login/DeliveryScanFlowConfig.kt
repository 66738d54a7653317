/*
 * Holds delivery scan flow settings decoded with kotlinx.serialization, mapping each snake_case
 * JSON key through SerialName onto a property of the same name.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any of these keys still decodes; an empty
 * object, for example, yields all flags false, null reasons and scan_timer_duration 10.
 */
@Serializable
data class DeliveryScanFlowConfig(
    @SerialName("enable_delivery_scan_flow")
    val enable_delivery_scan_flow: Boolean = false,
    @SerialName("scan_bags_barcode")
    val scan_bags_barcode: Boolean = false,
    @SerialName("allow_scan")
    val allow_scan: Boolean = false,
    @SerialName("allow_manual_entry")
    val allow_manual_entry: Boolean = false,
    @SerialName("allow_manual_delivery")
    val allow_manual_delivery: Boolean = false,
    @SerialName("allow_partial_order_delivery")
    val allow_partial_order_delivery: Boolean = false,
    @SerialName("reasons")
    val reasons: DeliveryScanFlowReasonList? = null,
    @SerialName("failure_reason_required")
    val failure_reason_required: Boolean = false,
    @SerialName("failure_image_required")
    val failure_image_required: Boolean = false,
    @SerialName("scan_timer_duration")
    val scan_timer_duration: Long = 10,
)
