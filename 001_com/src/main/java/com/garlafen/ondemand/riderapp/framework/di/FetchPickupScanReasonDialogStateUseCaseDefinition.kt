/*
 * Provides FetchPickupScanReasonDialogStateUseCase as PickupScanReasonDialogStateImpl over the
 * scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanReasonDialogStateUseCase
import ondemand.PickupScanReasonDialogStateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchPickupScanReasonDialogStateUseCaseDefinition : (Scope, ParametersHolder) -> FetchPickupScanReasonDialogStateUseCase {
    /**
     * The explicit LocalStore type argument plus the named localStore argument fix both what is
     * looked up and which constructor parameter it fills.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchPickupScanReasonDialogStateUseCase =
        PickupScanReasonDialogStateImpl(
            localStore = scope.get<LocalStore>()
        )
}
