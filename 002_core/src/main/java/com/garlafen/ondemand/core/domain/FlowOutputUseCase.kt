/*
 * Contract for a no-argument use case returning a CommonFlow of values.
 */
package com.garlafen.ondemand.core.domain

import com.garlafen.ondemand.core.domain.helper.CommonFlow

interface FlowOutputUseCase<outPuT>{
    operator fun invoke(): CommonFlow<outPuT>
}
