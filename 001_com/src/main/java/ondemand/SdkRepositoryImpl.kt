/*
 * Implements SDKRepository by passing both overridden calls straight to the network client and
 * returning its response unchanged. Nothing here catches errors, so exceptions from the client
 * reach callers such as FetchSdkHealthDataUseCaseImpl, which catches them.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.sdk.SDKMasterDataFetchResponse
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository

class SdkRepositoryImpl(private val networkClient: NetworkClient) : SDKRepository {
    override suspend fun sdkMasterDataFetch(): BaseResponse<SDKMasterDataFetchResponse> {
        return networkClient.sdkMasterDataFetch()
    }

    override suspend fun checkSdkHealth(): BaseResponse<SdkAppSettings> {
        return networkClient.checkSdkHealth()
    }

}
