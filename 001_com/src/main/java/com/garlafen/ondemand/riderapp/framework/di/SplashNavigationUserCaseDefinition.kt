/*
 * Koin definition for the splash navigation use case: each call resolves LocalStore from the
 * passed scope and wraps it in a new SplashNavigator.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SplashNavigationUserCase

import kotlin.Function2

import ondemand.SplashNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashNavigationUserCaseDefinition : Function2<Scope, ParametersHolder, SplashNavigationUserCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashNavigationUserCase {
        // Koin throws here if the scope has no LocalStore binding; startRiderApp declares one as a
        // single.
        return SplashNavigator( localStore = scope.get<LocalStore>())
    }
}
