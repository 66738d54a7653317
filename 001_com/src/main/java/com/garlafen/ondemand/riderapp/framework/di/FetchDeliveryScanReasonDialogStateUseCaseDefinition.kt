/*
 * Provides FetchDeliveryScanReasonDialogStateUseCase as a DeliveryScanReasonDialogStateFetcher
 * built on the scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanReasonDialogStateUseCase
import ondemand.DeliveryScanReasonDialogStateFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchDeliveryScanReasonDialogStateUseCaseDefinition : (Scope, ParametersHolder) -> FetchDeliveryScanReasonDialogStateUseCase {
    /**
     * Both the explicit LocalStore type and the named localStore argument pin what is injected, so
     * the lookup and the parameter it fills cannot drift apart silently.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchDeliveryScanReasonDialogStateUseCase =
        DeliveryScanReasonDialogStateFetcher(
            localStore = scope.get<LocalStore>()
        )
}
