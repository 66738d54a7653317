/*
 * Sends the rider's call-reason selection by handing the request straight to NetworkClient. It
 * returns whatever the client returns, with no extra mapping or error handling.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.StatusUpdateRepository
import com.garlafen.ondemand.riderapp.models.CallStatusRequest

/**
 * [StatusUpdateRepository] implementation backed by [NetworkClient].
 */
class NetworkStatusUpdateRepository(private val client: NetworkClient) : StatusUpdateRepository {

    override suspend fun updateCallReasonSelection(request: CallStatusRequest) =
        client.updateCallReasonSelection(request)
}
