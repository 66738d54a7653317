/*
 * Declares an OutputUseCase whose single Output bundles a currency symbol, a default hub string
 * and a list of ChildHubModel entries.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.ChildHubModel

interface FetchHubsUseCase : OutputUseCase<FetchHubsUseCase.Output> {

    data class Output(val currencySymbol: String, val defaultHub: String, val hubList: List<ChildHubModel>)
}
