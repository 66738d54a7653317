/*
 * Forwards a rider's login details straight to the network client and returns its result
 * unchanged, with no mapping, caching or error handling in this class.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.RiderLoginRepository

class RiderLoginRepositoryImpl(
    private val networkClient: NetworkClient,
    private val localStore: LocalStore
) : RiderLoginRepository {

    override suspend fun loginRider(login: UserLogin) = networkClient.login(login)
}
