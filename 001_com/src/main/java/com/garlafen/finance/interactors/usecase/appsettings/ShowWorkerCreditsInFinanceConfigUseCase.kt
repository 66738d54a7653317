/*
 * Use case contract that yields whether to show the worker credits.
 */
package com.garlafen.finance.interactors.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShowWorkerCreditsInFinanceConfigUseCase : OutputUseCase<Boolean>
