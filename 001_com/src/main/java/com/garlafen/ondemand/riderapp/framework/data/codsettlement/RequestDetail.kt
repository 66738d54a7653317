/*
 * Serializable record for one order entry, where every order field is nullable and the type and
 * two flags default when absent.
 */
package com.garlafen.ondemand.riderapp.framework.data.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing amount stays null rather than zero, creditType falls back to an empty string, and
 * isPettyCash and isPayout fall back to false.
 */
@Serializable
data class RequestDetail(

    @SerialName("order_id")
    val orderID: String? = null,

    @SerialName("reference_number")
    val referenceNumber: String? = null,

    @SerialName("order_date")
    val orderDate: String? = null,


    @SerialName("order_number")
    val orderNumber: String? = null,

    @SerialName("amount")
    val amount: Float? = null,

    @SerialName("credit_type")
    val creditType: String = "",

    @SerialName("is_petty_cash")
    val isPettyCash: Boolean = false,

    @SerialName("is_payout")
    val isPayout: Boolean = false

)
