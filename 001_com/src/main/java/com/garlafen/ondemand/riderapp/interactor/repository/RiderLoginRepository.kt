/*
 * Declares a suspending login that takes a UserLogin and returns a LoginResponse with no
 * BaseResponse wrapper.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse

interface RiderLoginRepository {
	suspend fun loginRider(userLogin: UserLogin): LoginResponse
}
