/*
 * Declares a suspending logout call with no parameters that returns a Boolean in BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse

interface LogoutRepository {
    suspend fun logoutUser(): BaseResponse<Boolean>
}
