/*
 * Declares a SuspendingUseCase contract that takes Input and yields
 * UseCaseResult<SDKMasterDataFetchResponse>.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.sdk.SDKMasterDataFetchResponse

interface FetchMasterDataUseCase : SuspendingUseCase<FetchMasterDataUseCase.Input, UseCaseResult<SDKMasterDataFetchResponse>> {
    /**
     * All three Strings are required and non-nullable, though the type still allows them to be
     * empty.
     */
    data class Input(val authToken: String, val orgId: String, val riderId: String)

}
