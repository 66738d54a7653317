/*
 * Suspending use case typed on a nullable RiderStateResponse and a Boolean; null is accepted.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface UpdateRiderStateUseCase : SuspendingUseCase<RiderStateResponse?, Boolean>
