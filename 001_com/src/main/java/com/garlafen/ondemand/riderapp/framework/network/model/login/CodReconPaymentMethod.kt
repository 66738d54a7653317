/*
 * Payment method read from snake_case JSON keys, with flags for rider withdrawal, deposit-slip
 * upload and manual settlement.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing flags keep their defaults, so the deposit-slip upload shows unless turned off, while
 * allowManualSettlement alone stays null when absent.
 */
@Serializable
data class CodReconPaymentMethod(
    val id: String?,
    val label: String?,
    @SerialName("allow_rider_withdraw")
    val allowRiderWithdraw: Boolean = false,
    @SerialName("show_upload_deposit_slip")
    val showUploadDepositSlip: Boolean = true,
    @SerialName("mandatory_deposit_slip")
    val mandatoryDepositSlip: Boolean = false,
    @SerialName("allow_manual_settlement")
    val allowManualSettlement: Boolean? = null,
) {
    // A null value from the server is treated as enabled.
    @SerialName("is_enabled")
    var isEnabled: Boolean? = true
        get() = field ?: true
}
