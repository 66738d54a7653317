/*
 * Declares a suspending checkout call that takes a worker id and a CheckoutRequest and returns a
 * Boolean inside BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.checkout.CheckoutRequest

interface CheckoutRepository {
	suspend fun checkoutRider(
		workerId: String, checkoutRequest: CheckoutRequest
	): BaseResponse<Boolean>
}
