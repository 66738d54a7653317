/*
 * Models one transaction history entry for kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode as null rather than failing.
 */
@Serializable
data class TransactionRequestDetail(
    @SerialName("reference_number")
    val referenceNumber: String? = null,
    @SerialName("order_date")
    val orderDate: String? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("order_number")
    val orderNumber: String? = null,
    @SerialName("credit_type")
    val creditType: String? = null
)
