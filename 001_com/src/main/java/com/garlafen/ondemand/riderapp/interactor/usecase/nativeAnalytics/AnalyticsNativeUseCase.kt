/*
 * Declares a use case contract typed only by its Input, an optional event name plus an optional
 * parameter map.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.nativeAnalytics

import com.garlafen.ondemand.core.domain.InputUseCase

interface AnalyticsNativeUseCase: InputUseCase<AnalyticsNativeUseCase.Input> {

    /**
     * Kotlin evaluates a default for each new instance, so every Input built without parameters
     * gets its own empty HashMap.
     */
    data class Input(
        val eventName: String? = null,
        val parameters: Map<String, Any?>? = hashMapOf()
    )

}
