/*
 * Declares the suspending contract for raising a settlement request; callers build an Input and
 * get back a UseCaseResult wrapping a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementData

interface RaiseCODSettlementRequestUseCase : SuspendingUseCase<RaiseCODSettlementRequestUseCase.Input, UseCaseResult<out Boolean>> {

    /**
     * Only hub and settlements must be given, and the rest default to null; imageAsBytes is a var
     * that can be set after construction, and as a ByteArray it is compared by reference in the
     * generated equals.
     */
    data class Input(
        val hub: String,
        val payout: Double? = null,
        val settlements: List<CashSettlementData>,
        val cashBulkId: String? = null,
        val paymentMode: String? = null,
        var imageAsBytes: ByteArray? = null
    )
}
