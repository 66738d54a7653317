/*
 * Provides OrderListUseCase as an OrderListUseCaseImpl over the scope's CacheManager, the same
 * type the order detail definitions resolve.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderListUseCase

import ondemand.CacheManager
import ondemand.OrderListUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderListUseCaseDefinition : (Scope, ParametersHolder) -> OrderListUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderListUseCase {
        // CacheManager is the only dependency, and an unbound CacheManager makes this get throw.
        return OrderListUseCaseImpl(
            scope.get<CacheManager>()
        )
    }
}
