/*
 * Fetches upcoming orders for one hub by passing the hub code straight to the injected network
 * client, with no caching or mapping in between.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.order.UpcomingOrdersModel
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUpcomingOrdersRepository

class FetchUpcomingOrdersRepositoryImpl(private val networkClient:NetworkClient) : FetchUpcomingOrdersRepository {
    /**
     * Returns the raw network result as it came from the client.
     */
    override suspend fun fetchUpcomingOrders(hubCode: String): BaseResponse<UpcomingOrdersModel> {
        // Any exception thrown by the client reaches the caller of this suspend function.
        return networkClient.fetchUpcomingOrders(hubCode)
    }


}
