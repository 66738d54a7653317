/*
 * Serializable QR-code request body whose settlementDetails and paymentMode serialize as
 * snake_case keys, with the amount sent as a string.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateQrCodeRequestBody(
    var amount: String,
    @SerialName("settlement_details") var settlementDetails: List<WorkerCreditID>,
    @SerialName("payment_mode") var paymentMode: String
)
