/*
 * Declares a suspending fetch with no parameters that returns a bare RiderStateResponse with no
 * BaseResponse wrapper.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface FetchRiderStateRepository {
    suspend fun getRiderState(): RiderStateResponse
}
