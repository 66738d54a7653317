/*
 * Declares a contract, with no implementation here, that maps a Long input to a UseCaseResult
 * holding a list of LoginHistoryItem values.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.loginhistory

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.loginhistory.LoginHistoryItem

interface FetchLoginHistoryUseCase :
    SuspendingUseCase<Long, UseCaseResult<List<LoginHistoryItem>>>
