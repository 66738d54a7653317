/*
 * Declares a SuspendingUseCase contract mapping Input to a bare CheckInState, without
 * UseCaseResult; both Input flags default to false.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.CheckInState

interface RiderCurrentStateUseCase : SuspendingUseCase<RiderCurrentStateUseCase.Input, CheckInState> {
    data class Input(
        val goBack: Boolean = false,
        val showDetail: Boolean = false,
    )
}
