/*
 * Declares a suspending fetch of UpcomingOrdersModel keyed by a hub code string, with the result
 * wrapped in BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.order.UpcomingOrdersModel

interface FetchUpcomingOrdersRepository {
    suspend fun fetchUpcomingOrders(hubCode: String): BaseResponse<UpcomingOrdersModel>
}
