package com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.SavedLocation

/**
 * The result type is Any?, so callers get no typed value back from the swipe.
 */
interface AutoSwipeUseCase : SuspendingUseCase<AutoSwipeUseCase.Input, Any?> {
    data class Input(val location: SavedLocation)
}
