package com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the transaction history API.
 */
@Serializable
data class TransactionHistoryRequestBody(
    @SerialName("from_date")
    val fromDate: String? = null,
    @SerialName("to_date")
    val toDate: String? = null,
    @SerialName("hub_id_list")
    val hubIDList: List<String>? = null,
)
