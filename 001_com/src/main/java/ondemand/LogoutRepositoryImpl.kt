/*
 * Logs the user out by passing the call straight to the network client's logoutUser, adding no
 * logic of its own.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.LogoutRepository

class LogoutRepositoryImpl(private val client : NetworkClient) : LogoutRepository {
    override suspend fun logoutUser() = client.logoutUser()
}
