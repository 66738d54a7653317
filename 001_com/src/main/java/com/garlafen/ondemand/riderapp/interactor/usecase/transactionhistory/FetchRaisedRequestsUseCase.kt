/*
 * Suspending use case contract that maps a date range and a hub selection to a UseCaseResult
 * holding a list of TransactionRecord.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord

interface FetchRaisedRequestsUseCase : SuspendingUseCase<FetchRaisedRequestsUseCase.Input, UseCaseResult<List<TransactionRecord>>> {
    /**
     * Same Input shape as the other transaction history use cases: string dates default to empty,
     * and the hub list must be supplied.
     */
    data class Input(val fromDate: String = "", val toDate: String = "", val selectedHubList:List<String>)
}
