/*
 * Declares a suspending call that sends a token string and returns a Boolean wrapped in
 * BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse

interface UpdateFcmTokenRepository {
    suspend fun updateFcmToken(token: String): BaseResponse<Boolean>
}
