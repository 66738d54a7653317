/*
 * Suspending use case typed on a nullable RiderStateResponse and a Boolean, with no members added.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse

interface UpdateRiderStatusUseCase : SuspendingUseCase<RiderStateResponse?, Boolean>
