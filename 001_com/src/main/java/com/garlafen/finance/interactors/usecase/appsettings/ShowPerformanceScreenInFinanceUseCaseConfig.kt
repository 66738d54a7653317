/*
 * Use case contract that yields whether to show the performance screen.
 */
package com.garlafen.finance.interactors.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShowPerformanceScreenInFinanceUseCaseConfig : OutputUseCase<Boolean>
