/*
 * Serializable request body holding a date range and a list of hub ids, encoded under snake_case
 * keys.
 */
package com.garlafen.ondemand.riderapp.framework.data.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both dates fall back to empty strings when left out, but the hub list has no default and must
 * always be supplied.
 */
@Serializable
data class CashSettlementListRequest(
    @SerialName("from_date")
    val fromDate: String = "",
    @SerialName("to_date")
    val toDate: String = "",
    @SerialName("hub_id_list")
    val selectedHubList: List<String>
)
