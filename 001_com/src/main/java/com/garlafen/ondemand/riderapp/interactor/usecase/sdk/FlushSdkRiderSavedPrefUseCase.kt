/*
 * Declares an OutputUseCase contract yielding UseCaseResult<Boolean>.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface FlushSdkRiderSavedPrefUseCase:OutputUseCase<UseCaseResult<Boolean>>
