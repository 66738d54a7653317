/*
 * Repository that answers an app update check for a worker by delegating to the injected
 * NetworkClient and returning its wrapped AppUpdate response unchanged.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.AppUpdateRepository

/**
 * Holds no state of its own; each call goes straight to networkClient.
 */
class AppUpdateRepositoryImpl(private val networkClient: NetworkClient) : AppUpdateRepository {
    /**
     * Passes workerId straight through; any network error propagates to the caller.
     */
    override suspend fun checkForUpdate(workerId: String): BaseResponse<AppUpdate> {
        return networkClient.checkForUpdate(workerId)
    }
}
