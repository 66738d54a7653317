/*
 * Koin definition that binds IsManualDeliveryAllowedUseCase to ManualDeliveryChecker, built over
 * the LocalStore in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualDeliveryAllowedUseCase

import ondemand.ManualDeliveryChecker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsManualDeliveryAllowedUseCaseDefinition : (Scope, ParametersHolder) -> IsManualDeliveryAllowedUseCase {
    /**
     * The params holder is unused, and a new checker is created on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsManualDeliveryAllowedUseCase {
        return ManualDeliveryChecker(scope.get<LocalStore>())
    }
}
