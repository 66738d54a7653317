/*
 * Koin definition that builds UpdateCurrentOrdersUseCaseImpl from three scope-resolved parts: the
 * cache, the check on whether a local order should be updated, and the going-for-pickup auto swipe
 * use case.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateLocalOrderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateCurrentOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.GoingForPickupAutoSwipeUseCase
import ondemand.CacheManager
import ondemand.UpdateCurrentOrdersUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateCurrentOrdersUseCaseDefinition :
    Function2<Scope, ParametersHolder, UpdateCurrentOrdersUseCase> {
    /**
     * The arguments are positional with explicit types. CacheManager resolves to whatever the
     * scope binds, which startRiderApp declares as a single.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateCurrentOrdersUseCase = UpdateCurrentOrdersUseCaseImpl(
        scope.get<CacheManager>(),
        scope.get<ShouldUpdateLocalOrderUseCase>(),
        scope.get<GoingForPickupAutoSwipeUseCase>()
    )
}
