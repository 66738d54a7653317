/*
 * Contract for a no-input use case returning one value; out makes the output covariant.
 */
package com.garlafen.ondemand.core.domain

interface OutputUseCase<out outPutT> {
    operator fun invoke(): outPutT
}
