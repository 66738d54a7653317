/*
 * Fetches the current rider state by delegating directly to the network client.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchRiderStateRepository

class RiderStateRepositoryImpl(private val networkClient: NetworkClient): FetchRiderStateRepository {
    override suspend fun getRiderState() = networkClient.fetchRiderState()
}
