/*
 * Serializable screen payload: an optional overview list plus three nullable boolean flags.
 */
package com.garlafen.finance.models.network

import kotlinx.serialization.Serializable

/**
 * A flag key that is missing decodes as false, but an explicit JSON null stays null.
 */
@Serializable
data class FinanceScreenDisplayData(
    val overview: List<FinanceData>?,
    val show_worker_credit_module :Boolean? = false,
    val show_rider_payout : Boolean? = false,
    val ondemand_show_performance: Boolean? = false
)
