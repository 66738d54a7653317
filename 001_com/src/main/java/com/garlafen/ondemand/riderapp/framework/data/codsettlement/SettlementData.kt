/*
 * Holds cash settlement entries, worker credit and payout figures, and a flag for whether a next
 * page exists, all read from snake_case JSON keys.
 */
package com.garlafen.ondemand.riderapp.framework.data.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing credit, payout or next-page fields fall back to an empty string, 0.0 and false; the data
 * list has no default, and both it and its entries may be null.
 */
@Serializable
data class SettlementData(
    @SerialName("worker_credits")
    val workerCredits: String = "",
    @SerialName("worker_payout")
    val workerPayout: Double = 0.0,
    @SerialName("data")
    val data: List<CashSettlementData?>?,
    @SerialName("next_page_exist")
    val nextPageExist: Boolean = false
)
