/*
 * Serializable body that pairs a transaction id and payment status with a list of
 * CashSettlementRequest entries under snake_case keys; no field has a default.
 */
package com.garlafen.ondemand.riderapp.framework.data.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionSettlementRequest(
    @SerialName("transaction_id")
    val transactionId: String,
    @SerialName("payment_status")
    val paymentStatus: String,
    @SerialName("request_list")
    val requestList: ArrayList<CashSettlementRequest>
)
