/*
 * Sends an FCM token update body to the server through NetworkClient and returns the client's
 * Boolean response.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.UpdateFcmTokenRepository

/**
 * Keeps no state; each call makes one client request.
 */
class UpdateFcmTokenRepositoryImpl(private val client: NetworkClient) : UpdateFcmTokenRepository{
    override suspend fun updateFcmToken(
        body: String,
    ): BaseResponse<Boolean> {
        // Hands the body through unchanged.
        return client.fcmTokenUpdate(body)
    }
}
