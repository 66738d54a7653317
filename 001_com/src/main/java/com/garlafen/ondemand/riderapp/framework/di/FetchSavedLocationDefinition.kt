/*
 * Koin definition that returns a SavedLocationFetcher as FetchSavedLocation, with localStore
 * resolved from the scope by the named parameter's type.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import ondemand.SavedLocationFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSavedLocationDefinition : (Scope, ParametersHolder) -> FetchSavedLocation {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchSavedLocation =
        SavedLocationFetcher(
            localStore = scope.get()
        )
}
