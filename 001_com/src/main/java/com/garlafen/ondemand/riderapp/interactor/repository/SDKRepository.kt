/*
 * Declares two suspending calls with no parameters: one fetches SDK master data and the other
 * returns SdkAppSettings from a health check, both wrapped in BaseResponse.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.data.sdk.SDKMasterDataFetchResponse
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse

interface SDKRepository {
    suspend fun sdkMasterDataFetch(): BaseResponse<SDKMasterDataFetchResponse>
    suspend fun checkSdkHealth(): BaseResponse<SdkAppSettings>
}
