/*
 * Groups two optional DiscountDetails values, which kotlinx.serialization reads from the JSON keys
 * "tsg" and "late".
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnDemandDiscount(
    @SerialName("tsg")
    val tsg: DiscountDetails?,
    @SerialName("late")
    val late: DiscountDetails?
)
