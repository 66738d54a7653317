package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only firebase_access_token has a default, so it alone may be absent from the JSON; every other
 * key must be present, even if null, or decoding fails. Any nested object can arrive null, so
 * callers must handle a login response without token, rider or settings.
 */
@Serializable
data class LoginResponse(
    /***
     * JSON Object key for access token
     */
    @SerialName("access_token")
    val access_token: AccessToken?,

    /***
     * JSON Object key for rider information
     */
    @SerialName("worker")
    val worker: Rider?,

    /***
     * JSON Object key for fetching hub related data
     */
    @SerialName("hub")
    val hub: Hub?,

    /***
     * JSON Object key for fetching app configuration data
     */
    @SerialName("app_settings")
    val app_settings: AppConfigurationData?,

    /***
     * JSON Object key for fetching current shift details
     */
    @SerialName("shift_details")
    val shift_details: CurrentShiftDetails?,

    /***
     * JSON Object key for fetching rider score details
     */
    @SerialName("rider_score_details")
    val rider_score_details: RiderScoreDetails?,

    /***
     * JSON Object key for the distance at which a task is auto-swiped
     */
    @SerialName("distance_to_auto_swipe")
    val distance_to_auto_swipe: DistanceToAutoSwipe?,

    /***
     * JSON Object key containing firebase access token; optional, defaults to null
     */
    @SerialName("firebase_access_token")
    val firebase_access_token: String? = null
)
