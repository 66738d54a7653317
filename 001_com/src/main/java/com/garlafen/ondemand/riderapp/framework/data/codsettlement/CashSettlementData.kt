/*
 * Holds one settlement record decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties. Most fields are nullable or defaulted, so absent keys still decode. A
 * few properties are var so the checked state and reference number can change after decoding.
 */
package com.garlafen.ondemand.riderapp.framework.data.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if worker_credit_id or order_number is missing, since only those two properties
 * have no default.
 */
@Serializable
data class CashSettlementData(
    @SerialName("settlement_request_id")
    val requestId: String? = "",

    @SerialName("amount_paid")
    val amountPaid: String? = null,

    @SerialName("total_amount")
    val totalAmount: Double? = null,

    @SerialName("worker_credit_id")
    var workerCreditId: String,

    @SerialName("reference_number")
    var referenceNumber: String? = "",

    @SerialName("order_number")
    val orderNumber: String,

    @SerialName("hub_code")
    val hubCode: String? = "",

    @SerialName("amount")
    private val codAmount: Double? = null,

    @SerialName("payment_mode")
    val paymentMode: String? = null,

    @SerialName("order_date")
    val orderDate: String? = null,

    @SerialName("created_at")
    val createdAt: String? = null,

    @SerialName("is_petty_cash")
    val isPettyCash: Boolean = false,

    @SerialName("is_checked")
    var isChecked: Boolean = false,

    @SerialName("deposit_slip")
    val depositSlip: String? = null,

    @SerialName("cod_transaction_id")
    val transactionID: String? = null,

    @SerialName("request_details")
    val requestDetails: List<RequestDetail>? = null,

    @SerialName("merchant_name")
    val merchantName: String? = null
){
    // Serialized, but kept out of equals/hashCode/toString
    @SerialName("isWithdrawChecked")
    var isWithdrawChecked: Boolean = false

    /**
     * Prefers the private amount field, then total_amount, then zero. For example, amount absent
     * and total_amount 150.0 gives 150.0, and both absent gives 0.0.
     */
    fun getAmount(): Double {
        return codAmount ?: totalAmount ?: 0.0
    }
}
