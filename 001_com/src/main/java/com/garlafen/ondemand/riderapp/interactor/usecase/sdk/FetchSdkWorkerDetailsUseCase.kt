/*
 * Declares an OutputUseCase contract yielding SdkWorkerDetails wrapped in a UseCaseResult.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkWorkerDetails

interface FetchSdkWorkerDetailsUseCase:OutputUseCase<UseCaseResult<SdkWorkerDetails>>
