/*
 * Wraps one worker credit ID for kotlinx serialization under the JSON key worker_credit_id.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkerCreditID(
    @SerialName("worker_credit_id")
    var workerCreditID: String
)
