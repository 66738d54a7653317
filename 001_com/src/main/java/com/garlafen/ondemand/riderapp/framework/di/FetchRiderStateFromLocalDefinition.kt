/*
 * Koin definition that builds FetchRiderStateFromLocalImpl, the local source of rider state.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal

import ondemand.FetchRiderStateFromLocalImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchRiderStateFromLocalDefinition : Function2<Scope, ParametersHolder, FetchRiderStateFromLocal> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): FetchRiderStateFromLocal {
        // database and localStore are resolved with no type arguments, so each lookup uses the
        // type of the named constructor parameter it fills.
        return FetchRiderStateFromLocalImpl(
            database = koinScope.get(),
            localStore = koinScope.get()
        )
    }
}
