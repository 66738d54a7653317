/*
 * Carries a cash-on-delivery amount, its collection mode and a card transaction id for
 * kotlinx.serialization.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent card_transaction_id becomes an empty string, while the two cod fields have no
 * defaults.
 */
@Serializable
data class PaymentDetails(
    @SerialName("cod_amount")
    val cod_amount: Double?,
    @SerialName("cod_collection_mode")
    val cod_collection_mode: String?,
    @SerialName("card_transaction_id")
    var card_transaction_id:String? = "",
)
