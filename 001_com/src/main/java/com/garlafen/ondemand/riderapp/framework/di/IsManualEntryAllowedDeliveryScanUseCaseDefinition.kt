/*
 * Koin definition that binds the delivery-scan manual-entry check to
 * IsManualEntryAllowedDeliveryScanUseCaseImpl, built over the scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualEntryAllowedDeliveryScanUseCase

import ondemand.IsManualEntryAllowedDeliveryScanUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsManualEntryAllowedDeliveryScanUseCaseDefinition : (Scope, ParametersHolder) -> IsManualEntryAllowedDeliveryScanUseCase {
    /**
     * The params holder is unused; the result depends on the LocalStore binding.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsManualEntryAllowedDeliveryScanUseCase {
        return IsManualEntryAllowedDeliveryScanUseCaseImpl(scope.get<LocalStore>())
    }
}
