/*
 * Posts rider state events through the injected NetworkClient to implement
 * PostRiderEventRepository. It adds no mapping, retries or error handling, so any exception from
 * the suspended client call reaches the caller unchanged.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderStateRequest
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.PostRiderEventRepository

internal class NetworkRiderEventRepository constructor(private val networkClient: NetworkClient) :
    PostRiderEventRepository {
    /**
     * Returns whatever the network client returns for the posted request.
     */
    override suspend fun postRiderStateEvents(request: RiderStateRequest): RiderStateResponse {
        return networkClient.postRiderEvents(request)
    }

}
