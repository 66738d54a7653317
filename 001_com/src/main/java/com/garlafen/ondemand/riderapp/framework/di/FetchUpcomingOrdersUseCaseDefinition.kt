/*
 * Koin definition that builds FetchUpcomingOrdersImpl from two dependencies resolved out of the
 * calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchUpcomingOrdersUseCase
import ondemand.FetchUpcomingOrdersImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchUpcomingOrdersUseCaseDefinition : (Scope, ParametersHolder) -> FetchUpcomingOrdersUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FetchUpcomingOrdersUseCase {
        // Each untyped get takes its type from the matching constructor parameter, so reordering
        // those parameters changes what is resolved.
        return FetchUpcomingOrdersImpl(scope.get(), scope.get())
    }
}
