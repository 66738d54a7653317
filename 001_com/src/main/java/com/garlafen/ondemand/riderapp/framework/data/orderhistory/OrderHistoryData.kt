/*
 * Serializable wrapper for the order history read from the "order_data" key.
 */
package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "order_data" key leaves the list null, and entries may be null.
 */
@Serializable
data class OrderHistoryData(
    @SerialName(value = "order_data")
    var order_data:ArrayList<OrdersOfDate?>? = null ) {


}
