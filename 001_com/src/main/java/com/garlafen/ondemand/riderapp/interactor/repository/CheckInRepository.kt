/*
 * Declares a suspending check-in call keyed by worker id that returns a RiderStateResponse
 * directly, not wrapped in BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.checkin.CheckInRequest
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface CheckInRepository {
	suspend fun checkInRider(workerId: String, request: CheckInRequest): RiderStateResponse
}
