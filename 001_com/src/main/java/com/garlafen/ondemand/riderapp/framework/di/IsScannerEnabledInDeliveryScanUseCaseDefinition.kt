/*
 * Koin definition that produces IsScannerEnabledInDeliveryScanUseCaseImpl over the scope's
 * LocalStore, typed as the delivery-scan scanner check interface.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsScannerEnabledInDeliveryScanUseCase

import ondemand.IsScannerEnabledInDeliveryScanUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsScannerEnabledInDeliveryScanUseCaseDefinition : (Scope, ParametersHolder) -> IsScannerEnabledInDeliveryScanUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsScannerEnabledInDeliveryScanUseCase {
        // OrderDetailScreenUseCaseDefinition resolves IsScannerEnabledInDeliveryScanUseCase from
        // the scope, so this binding is one of that use case's dependencies.
        return IsScannerEnabledInDeliveryScanUseCaseImpl(scope.get<LocalStore>())
    }
}
