package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUpcomingOrdersRepository

class FetchUpcomingOrdersRepositoryImpl(private val networkClient:NetworkClient) : FetchUpcomingOrdersRepository {
    /**
     * Returns the raw network result untyped; callers must cast it themselves.
     */
    override suspend fun fetchUpcomingOrders(riderId: String): Any {
        return networkClient.fetchUpcomingOrders(riderId)
    }


}
