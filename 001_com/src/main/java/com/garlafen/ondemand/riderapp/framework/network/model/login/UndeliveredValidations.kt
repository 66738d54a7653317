/*
 * Carries an optional boolean and an optional long, decoded from JSON through
 * kotlinx.serialization.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so a payload missing either key still decodes.
 */
@Serializable
data class UndeliveredValidations(
    @SerialName("app_undelivered_validations_flow") val app_undelivered_validations_flow:Boolean?=null,
    @SerialName("app_rider_to_customer_next_call_wait_time") val app_rider_to_customer_next_call_wait_time:Long?=null,
)
