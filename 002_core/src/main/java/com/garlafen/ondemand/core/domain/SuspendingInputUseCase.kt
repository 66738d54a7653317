/*
 * Suspending contract for a use case that takes input and returns nothing.
 */
package com.garlafen.ondemand.core.domain

interface SuspendingInputUseCase<inputT> {

    suspend operator fun invoke(input: inputT)
}
