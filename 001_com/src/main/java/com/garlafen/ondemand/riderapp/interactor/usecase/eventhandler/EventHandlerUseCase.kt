/*
 * Declares a suspending use case that takes an event name and a list of reference numbers and
 * returns an Output.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface EventHandlerUseCase : SuspendingUseCase<EventHandlerUseCase.Input, EventHandlerUseCase.Output> {
    data class Input(
        val referenceNumbers: List<String>,
        val event: String
    )

    /**
     * error and errorType default to null.
     */
    data class Output(val success: Boolean, val error: String? = null, val errorType: String? = null)
}
