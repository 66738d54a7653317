/*
 * Declares a SuspendingOutputUseCase contract yielding a UseCaseResult of nullable SdkAppSettings,
 * so a result may carry null settings.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings

interface FetchSdkHealthDataUseCase : SuspendingOutputUseCase<UseCaseResult<SdkAppSettings?>>
