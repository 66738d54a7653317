/*
 * Koin definition that binds FirebaseAuthenticationUseCase to FirebaseAuthenticationUseCaseImpl
 * with one scope-resolved dependency.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.FirebaseAuthenticationUseCase
import ondemand.FirebaseAuthenticationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseAuthenticationUseCaseDefinition : (Scope, ParametersHolder) -> FirebaseAuthenticationUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FirebaseAuthenticationUseCase {
        // The type fetched is inferred from the constructor parameter; the parameters holder is
        // ignored.
        return FirebaseAuthenticationUseCaseImpl(scope.get())
    }
}
