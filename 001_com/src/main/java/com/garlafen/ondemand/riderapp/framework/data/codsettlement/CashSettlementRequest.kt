package com.garlafen.ondemand.riderapp.framework.data.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of a cash settlement request: an order's collected cash (or the rider's payout, with
 * reference number "PAYOUT" and no credit id) paid at a hub. Only the hub is required; the rest
 * default to null.
 */
@Serializable
data class CashSettlementRequest(
    @SerialName("worker_credit_id")
    val workerCreditId: String? = null,

    @SerialName("payment_details_number")
    val paymentDetailsNumber: String? = null,

    @SerialName("payment_hub")
    val paymentHub: String,

    @SerialName("worker_payment_line_photo_url")
    val workerPaymentLinePhotoUrl: String? = null,

    @SerialName("reference_number")
    val referenceNumber: String? = null,

    @SerialName("amount")
    val amount: Double? = null,

    @SerialName("cash_bulk_pickup_id")
    val cashBulkPickupId: String? = null,

    @SerialName("payment_method")
    val paymentMethod: String? = null,
)
