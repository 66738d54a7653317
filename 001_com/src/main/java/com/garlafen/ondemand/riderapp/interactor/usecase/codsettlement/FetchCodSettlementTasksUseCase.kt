/*
 * Declares a suspending use case that takes a date range and a hub selection and returns a
 * UseCaseResult of SettlementData.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.SettlementData

interface FetchCodSettlementTasksUseCase :
    SuspendingUseCase<FetchCodSettlementTasksUseCase.Input, UseCaseResult<SettlementData>> {

    /**
     * fromDate and toDate default to empty strings when omitted, but selectedHubList has no
     * default and must always be given.
     */
    data class Input(val fromDate: String = "", val toDate: String = "", val selectedHubList: List<String>)
}
