/*
 * Wires RemoveOrderUseCaseImpl to the cache manager and the IsPudoFlowEnabledUseCase flag, both
 * looked up in the scope each time this factory runs.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RemoveOrderUseCase
import ondemand.CacheManager
import ondemand.RemoveOrderUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveOrderUseCaseDefinition :
    Function2<Scope, ParametersHolder, RemoveOrderUseCase> {
    /**
     * The arguments are positional, so they must follow the constructor's parameter order. A
     * missing binding for either type makes this call throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveOrderUseCase =
        RemoveOrderUseCaseImpl(
            scope.get<CacheManager>(),
            scope.get<IsPudoFlowEnabledUseCase>(),
        )
}
