/*
 * Declares a suspending use case that takes an amount, worker credit IDs and a payment mode and
 * returns a UseCaseResult wrapping CreateQrCodeResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeResponse

interface CreateQRCodeUseCase : SuspendingUseCase<CreateQRCodeUseCase.Input, UseCaseResult<CreateQrCodeResponse>> {
    /**
     * Every field is var, so an Input can change after it is built, and amount is held as a
     * String.
     */
    data class Input(
        var amount: String,
        var workerCreditIDs: ArrayList<String>,
        var paymentMode: String
    )
}
