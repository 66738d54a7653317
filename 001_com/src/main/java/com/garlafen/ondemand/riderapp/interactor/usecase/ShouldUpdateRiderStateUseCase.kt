/*
 * BaseUseCase typed on a nullable RiderCurrentState, so null is accepted, and a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderCurrentState

interface ShouldUpdateRiderStateUseCase : BaseUseCase<RiderCurrentState?, Boolean>
