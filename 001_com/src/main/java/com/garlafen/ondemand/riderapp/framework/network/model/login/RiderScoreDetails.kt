/*
 * Carries a rider's weekly average score and any suggestion texts, decoded from JSON.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The suggestions key may be omitted and then decodes as null, but week_average_score has no
 * default, so its key must be present.
 */
@Serializable
data class RiderScoreDetails(
    @SerialName("week_average_score")
    val week_average_score: Float?,
    @SerialName("suggestions")
    var suggestions: List<String>? = null,
)
