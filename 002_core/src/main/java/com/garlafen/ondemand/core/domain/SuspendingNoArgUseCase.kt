/*
 * Suspending contract for a use case with neither input nor result.
 */
package com.garlafen.ondemand.core.domain

interface SuspendingNoArgUseCase {

    suspend operator fun invoke()
}
