package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import kotlinx.serialization.Serializable

/**
 * Decoding fails without "date"; a missing "data" key leaves data null.
 */
@Serializable
internal data class OrdersOfDate(
    val date: String,
    val data : ArrayList<Consignment>? = null
)
