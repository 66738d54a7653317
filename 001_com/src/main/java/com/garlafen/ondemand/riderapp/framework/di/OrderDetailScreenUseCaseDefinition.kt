/*
 * Assembles OrderDetailScreenUseCaseImpl from the shared CacheManager and four setting checks:
 * picking flow, Pudo flow, delivery-scan scanner and delivery-scan manual entry. Three of these
 * checks are built from LocalStore by other definitions in this package, so resolving this use
 * case also resolves them, and the store, through the same scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualEntryAllowedDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsScannerEnabledInDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderDetailScreenUseCase

import ondemand.CacheManager
import ondemand.OrderDetailScreenUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderDetailScreenUseCaseDefinition : (Scope, ParametersHolder) -> OrderDetailScreenUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderDetailScreenUseCase {
        // The arguments are positional with explicit type arguments, so their order must match
        // OrderDetailScreenUseCaseImpl's constructor, and any unbound type among the five makes
        // Koin throw before construction.
        return OrderDetailScreenUseCaseImpl(
            scope.get<CacheManager>(),
            scope.get<IsPickingFlowEnabledUseCase>(),
            scope.get<IsPudoFlowEnabledUseCase>(),
            scope.get<IsScannerEnabledInDeliveryScanUseCase>(),
            scope.get<IsManualEntryAllowedDeliveryScanUseCase>()
        )
    }
}
