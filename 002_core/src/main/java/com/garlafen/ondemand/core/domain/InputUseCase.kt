/*
 * Contract for a use case that takes input and returns nothing.
 */
package com.garlafen.ondemand.core.domain

interface InputUseCase<inputT> {
    operator fun invoke(input: inputT)
}
