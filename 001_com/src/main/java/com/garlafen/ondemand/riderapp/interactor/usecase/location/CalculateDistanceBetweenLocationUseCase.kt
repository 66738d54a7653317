/*
 * Declares a SuspendingUseCase that takes two coordinate pairs and returns their distance wrapped
 * in Output.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.location

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface CalculateDistanceBetweenLocationUseCase :
    SuspendingUseCase<CalculateDistanceBetweenLocationUseCase.Input, CalculateDistanceBetweenLocationUseCase.Output> {
    /**
     * Only lat and lng are nullable; lat2 and lng2 must always be given.
     */
    data class Input(
        val lat: Double?,
        val lng: Double?,
        val lat2: Double,
        val lng2: Double
    )

    data class Output(val distance: Double)
}
