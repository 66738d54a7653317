/*
 * Suspending contract mapping one input to one output, called like a function.
 */
package com.garlafen.ondemand.core.domain

interface SuspendingUseCase<inputT, outputT> {

    suspend operator fun invoke(input: inputT): outputT
}
