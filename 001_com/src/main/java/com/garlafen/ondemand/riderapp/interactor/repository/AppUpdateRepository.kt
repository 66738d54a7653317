/*
 * Declares a suspending update check that takes a worker id and returns an AppUpdate wrapped in
 * BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate

interface AppUpdateRepository {
    suspend fun checkForUpdate(workerId: String): BaseResponse<AppUpdate>
}
