/*
 * Contract for a use case turning one input into a Flow.
 */
package com.garlafen.ondemand.core.domain

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<inpuT, outPuT> {
    operator fun invoke(input: inpuT): Flow<outPuT>
}
