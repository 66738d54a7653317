/*
 * Declares a use case contract whose only type parameter is its Exception input.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.nativeusecase

import com.garlafen.ondemand.core.domain.InputUseCase

interface FirebaseCrashlyticsUseCase: InputUseCase<Exception>
