/*
 * Serializable model of one settlement record, with its request ID, total amount, payment mode and
 * a nested list of request details.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object that lacks any of these keys still decodes and
 * leaves that field null.
 */
@Serializable
data class TransactionRecord(
    @SerialName("settlement_request_id")
    val settlementRequestID: String? = null,
    @SerialName("total_amount")
    val totalAmount: Double? = null,
    @SerialName("request_details")
    val requestDetails: List<TransactionRequestDetail>? = null,
    @SerialName("payment_mode")
    val paymentMode: String? = null,
)
