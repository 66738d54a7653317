/*
 * Koin definition that returns DeliveryStateIconsFetcher as FetchDeliveryEventStatesUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchDeliveryEventStatesUseCase
import ondemand.DeliveryStateIconsFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchDeliveryEventStatesUseCaseDefinition : (Scope, ParametersHolder) -> FetchDeliveryEventStatesUseCase {
    /**
     * localStore is resolved by the type of the constructor's localStore parameter, since no type
     * argument is given here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchDeliveryEventStatesUseCase =
        DeliveryStateIconsFetcher(
            localStore = scope.get()
        )
}
