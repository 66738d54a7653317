/*
 * Declares a SuspendingUseCase contract that takes Input and yields
 * UseCaseResult<RiderStateResponse>.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent

interface EventSyncUseCase :
    SuspendingUseCase<EventSyncUseCase.Input, UseCaseResult<RiderStateResponse>> {
    /**
     * Only syncType is required; riderEvent defaults to null, so a caller can build Input with a
     * SyncType alone.
     */
    data class Input (
        val syncType : SyncType,
        val riderEvent    : RiderEvent?    = null,
    )
}
