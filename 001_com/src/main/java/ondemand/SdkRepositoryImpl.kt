package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository

/**
 * Passes both calls straight to the network client, adding no caching, mapping or error handling
 * of its own.
 */
class SdkRepositoryImpl(private val networkClient: NetworkClient) : SDKRepository {
    override suspend fun sdkMasterDataFetch(): SdkAppSettingsResponse {
        return networkClient.sdkMasterDataFetch()
    }

    override suspend fun checkSdkHealth(): SdkAppSettingsResponse {
        return networkClient.checkSdkHealth()
    }

}
