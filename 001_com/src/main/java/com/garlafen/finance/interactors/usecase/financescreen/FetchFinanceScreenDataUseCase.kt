/*
 * Suspending use case contract that takes an untyped input and returns a result wrapping a list of
 * finance data.
 */
package com.garlafen.finance.interactors.usecase.financescreen

import com.garlafen.finance.models.network.FinanceData
import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface FetchFinanceScreenDataUseCase :
    SuspendingUseCase<Any, UseCaseResult<List<FinanceData>>>
