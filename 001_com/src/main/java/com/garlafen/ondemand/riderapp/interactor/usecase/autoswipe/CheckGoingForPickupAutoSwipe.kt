/*
 * Declares a suspending use case that returns a Boolean and whose input pairs a SavedLocation with
 * a suspending callback that takes a String.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.SavedLocation

interface CheckGoingForPickupAutoSwipe : SuspendingUseCase<CheckGoingForPickupAutoSwipe.Input, Boolean> {

    data class Input(
        val location: SavedLocation,
        val autoSwipe: suspend (String) -> Unit,
    )

}
