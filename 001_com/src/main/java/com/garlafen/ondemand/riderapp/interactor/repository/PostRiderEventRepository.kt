/*
 * Declares a suspending post of a RiderStateRequest that returns a RiderStateResponse directly,
 * the same type that the check-in and rider-state calls return.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderStateRequest

interface PostRiderEventRepository {
    suspend fun postRiderStateEvents(
        request: RiderStateRequest
    ): RiderStateResponse

}
