/*
 * Declares a SuspendingUseCase contract that takes a single RiderEvent and yields
 * UseCaseResult<RiderStateResponse>; PostRiderStateUseCase takes a List of events instead.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent

interface LocalEventHandlingUseCase :
    SuspendingUseCase<RiderEvent, UseCaseResult<RiderStateResponse>>
