/*
 * Koin definition that satisfies the location module's UserDetailLocationUseCase with a new
 * UserLocationDetailProvider, which reads this app's LocalStore from the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore

import io.garlafen.locationmodule.interactor.usecase.UserDetailLocationUseCase

import kotlin.Function2

import ondemand.UserLocationDetailProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserDetailLocationUseCaseDefinition : Function2<Scope, ParametersHolder, UserDetailLocationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserDetailLocationUseCase {
        // The lookup throws if LocalStore is unbound.
        return UserLocationDetailProvider(localStore = scope.get<LocalStore>())
    }
}
