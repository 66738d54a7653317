package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without "date"; a missing "data" key leaves consignments null.
 */
@Serializable
data class OrdersOfDate(
    val date: String,
    @SerialName("data")
    val consignments : ArrayList<Consignment>? = null
)
