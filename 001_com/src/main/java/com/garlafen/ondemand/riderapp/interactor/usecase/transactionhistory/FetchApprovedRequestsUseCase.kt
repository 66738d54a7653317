/*
 * Suspending use case contract that maps a date range and a hub selection to a UseCaseResult
 * holding a list of TransactionRecord.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord

interface FetchApprovedRequestsUseCase : SuspendingUseCase<FetchApprovedRequestsUseCase.Input, UseCaseResult<List<TransactionRecord>>> {
    /**
     * Both dates are plain strings that default to empty, while selectedHubList has no default, so
     * every caller must pass it.
     */
    data class Input(val fromDate: String = "", val toDate: String = "", val selectedHubList:List<String>)
}
