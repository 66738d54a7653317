/*
 * Supplies OrderPriorityUseCase as an OrderPriorityUseCaseImpl, which takes no dependencies.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase

import ondemand.OrderPriorityUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderPriorityUseCaseDefinition : (Scope, ParametersHolder) -> OrderPriorityUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderPriorityUseCase {
        // Each invocation creates a new OrderPriorityUseCaseImpl, and
        // OrderToShowForDetailUseCaseDefinition resolves this type from the scope.
        return OrderPriorityUseCaseImpl()
    }
}
