/*
 * Declares a suspending check that takes an event type and a location source, either the hub or
 * one order, and returns two independent flags.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface SuspiciousCheckUseCase : SuspendingUseCase<SuspiciousCheckUseCase.Input, SuspiciousCheckUseCase.Output> {
    data class Input(
        val eventType: String,
        val checkWith: LocationCheckFrom,
    )

    /**
     * Sealed, so a when over it is exhaustive with just the Hub and Order branches.
     */
    sealed class LocationCheckFrom {
        object Hub : LocationCheckFrom()
        data class Order(
            val referenceNumber: String
        ) : LocationCheckFrom()
    }

    /**
     * The two flags are separate, so any mix of them can be returned.
     */
    data class Output(
        val showWarning: Boolean,
        val blockOrderProcessing: Boolean
    )
}
