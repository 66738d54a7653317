/*
 * Contract for a use case called with no input and no result.
 */
package com.garlafen.ondemand.core.domain

interface NoArgUseCase {
    operator fun invoke()
}
