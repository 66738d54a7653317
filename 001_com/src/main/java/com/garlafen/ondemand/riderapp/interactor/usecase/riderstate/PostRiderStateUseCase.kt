/*
 * Declares a SuspendingUseCase contract that takes a List of RiderEvent and yields
 * UseCaseResult<RiderStateResponse>, the result type LocalEventHandlingUseCase gives for one
 * event.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent

interface PostRiderStateUseCase :
    SuspendingUseCase<List<RiderEvent>, UseCaseResult<RiderStateResponse>>
