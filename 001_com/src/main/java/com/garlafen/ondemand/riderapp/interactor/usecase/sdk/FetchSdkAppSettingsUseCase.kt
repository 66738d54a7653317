/*
 * Declares an OutputUseCase contract yielding SdkAppSettings directly, without a UseCaseResult
 * wrapper.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings

interface FetchSdkAppSettingsUseCase : OutputUseCase<SdkAppSettings>
