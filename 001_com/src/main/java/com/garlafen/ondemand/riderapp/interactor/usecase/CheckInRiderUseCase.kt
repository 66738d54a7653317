/*
 * Declares a suspending use case that takes a time string and lat and lng doubles and yields a
 * Boolean UseCaseResult.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface CheckInRiderUseCase : SuspendingUseCase<CheckInRiderUseCase.Input, UseCaseResult<Boolean>> {
    data class Input(val time: String, val lat: Double, val lng: Double)
}
