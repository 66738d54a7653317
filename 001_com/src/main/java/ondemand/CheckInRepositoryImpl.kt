/*
 * Forwards a rider check-in request for a given rider id straight to the network client and
 * returns whatever the client returns.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.checkin.CheckInRequest
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.CheckInRepository

class CheckInRepositoryImpl(private val networkClient: NetworkClient): CheckInRepository {
    override suspend fun checkInRider(riderId: String, request: CheckInRequest) =
        networkClient.checkIn(riderId, request)
}
