/*
 * Koin definition that binds the pickup-scan manual-entry check to
 * IsManualEntryAllowedPickupScanUseCaseImpl over the LocalStore in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualEntryAllowedPickupScanUseCase

import ondemand.IsManualEntryAllowedPickupScanUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsManualEntryAllowedPickupScanUseCaseDefinition : (Scope, ParametersHolder) -> IsManualEntryAllowedPickupScanUseCase {
    /**
     * Values passed at injection time are ignored; the store is the only input.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsManualEntryAllowedPickupScanUseCase {
        return IsManualEntryAllowedPickupScanUseCaseImpl(scope.get<LocalStore>())
    }
}
