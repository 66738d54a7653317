/*
 * Builds OrderToShowForDetailUseCaseImpl from the shared CacheManager and OrderPriorityUseCase,
 * and the latter comes from OrderPriorityUseCaseDefinition with no dependencies of its own.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderToShowForDetailUseCase

import ondemand.CacheManager
import ondemand.OrderToShowForDetailUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderToShowForDetailUseCaseDefinition : (Scope, ParametersHolder) -> OrderToShowForDetailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderToShowForDetailUseCase {
        // Positional order matters here: the cache comes first and the priority use case second,
        // matching the constructor.
        return OrderToShowForDetailUseCaseImpl(
            scope.get<CacheManager>(),
            scope.get<OrderPriorityUseCase>()
        )
    }
}
