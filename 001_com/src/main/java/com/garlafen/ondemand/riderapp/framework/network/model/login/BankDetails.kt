/*
 * Serializable bank account details mapped from snake_case JSON keys, with all four fields
 * nullable.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key missing from the input decodes as null instead of
 * failing.
 */
@Serializable
data class BankDetails(
    @SerialName("bank_account_holder_name")
    val bank_account_holder_name: String? = null,
    @SerialName("bank_account_number")
    val bank_account_number : String? = null,
    @SerialName("bank_name_and_branch")
    val bank_name_and_branch : String? = null,
    @SerialName("bank_ifsc_code")
    val bank_ifsc_code : String? = null,
)
