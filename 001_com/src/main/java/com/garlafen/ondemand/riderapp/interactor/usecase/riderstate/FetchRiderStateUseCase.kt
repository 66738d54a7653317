/*
 * Declares a SuspendingOutputUseCase contract yielding UseCaseResult<RiderStateResponse>; its
 * signature matches FetchRiderStateFromLocal, so only implementations tell them apart.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface FetchRiderStateUseCase:SuspendingOutputUseCase<UseCaseResult<RiderStateResponse>>
