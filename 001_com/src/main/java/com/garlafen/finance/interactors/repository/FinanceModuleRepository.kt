/*
 * Contract for the finance module's data source: one suspending call fetches finance screen data
 * for a date, and another fetches a rider payout for a period and reference number.
 */
package com.garlafen.finance.interactors.repository

import com.garlafen.finance.models.network.FinanceResponse
import com.garlafen.finance.models.network.PayoutData
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse

interface FinanceModuleRepository {
    suspend fun getFinanceScreenData(date: String): BaseResponse<FinanceResponse>
    suspend fun getRiderPayout(
        month: String,
        year: String,
        week: String,
        date: String,
        referenceNumber: String
    ): BaseResponse<PayoutData>
}
