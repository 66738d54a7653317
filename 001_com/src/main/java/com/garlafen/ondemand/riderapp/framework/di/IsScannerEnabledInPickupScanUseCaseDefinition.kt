/*
 * Maps the pickup-scan scanner check onto PickupScanEnabledProvider, which is constructed from the
 * scope's LocalStore and returned as IsScannerEnabledInPickupScanUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsScannerEnabledInPickupScanUseCase

import ondemand.PickupScanEnabledProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsScannerEnabledInPickupScanUseCaseDefinition : (Scope, ParametersHolder) -> IsScannerEnabledInPickupScanUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsScannerEnabledInPickupScanUseCase {
        // The store is passed by position to PickupScanEnabledProvider's first constructor
        // parameter, and Koin throws if LocalStore is unbound.
        return PickupScanEnabledProvider(scope.get<LocalStore>())
    }
}
