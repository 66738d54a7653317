/*
 * Assembles OrderStatusEventHandler, the LocalEventHandlingUseCase implementation, from five scope
 * dependencies: the database, the local store, the local rider-state fetch, uiRefreshNeeded and
 * the Pudo flow check.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.LocalEventHandlingUseCase

import ondemand.OrderStatusEventHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalEventHandlingUseCaseDefinition : Function2<Scope, ParametersHolder, LocalEventHandlingUseCase> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): LocalEventHandlingUseCase {
        // Each koinScope.get() takes its type from the matching named constructor parameter, and
        // the arguments resolve in source order, so the first missing binding throws before the
        // handler is created.
        return OrderStatusEventHandler(
            database = koinScope.get(),
            localStore = koinScope.get(),
            fetchRiderStateFromLocal = koinScope.get(),
            uiRefreshNeeded = koinScope.get(),
            isPudoFlowEnabledUseCase = koinScope.get()
        )
    }
}
