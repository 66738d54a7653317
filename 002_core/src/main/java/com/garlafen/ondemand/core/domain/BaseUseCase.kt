/*
 * Contract for a use case called like a function, mapping input to output.
 */
package com.garlafen.ondemand.core.domain

interface BaseUseCase<inputT, outPutT>{
    operator fun invoke(input: inputT): outPutT
}
