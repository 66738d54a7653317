/*
 * Suspending use case contract that fetches a rider payout for the period described by its Input.
 */
package com.garlafen.finance.interactors.usecase.payoutscreen

import com.garlafen.finance.models.network.PayoutData
import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface FetchRiderPayoutUseCase :
    SuspendingUseCase<FetchRiderPayoutUseCase.Input, UseCaseResult<PayoutData>> {
    /**
     * Month and year are required, while week, day and reference number default to empty strings
     * when omitted.
     */
    data class Input(
        val month: String,
        val year: String,
        val week: String = "",
        val day: String = "",
        val referenceNumber: String = ""
    )
}
