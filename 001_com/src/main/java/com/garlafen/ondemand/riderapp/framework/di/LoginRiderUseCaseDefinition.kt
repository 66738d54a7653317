/*
 * Builds LoginRiderUseCaseImpl for Koin from three dependencies resolved out of the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.LoginRiderUseCase
import ondemand.LoginRiderUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRiderUseCaseDefinition : (Scope, ParametersHolder) -> LoginRiderUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginRiderUseCase {
        // All three gets are untyped, so each one resolves the type of the constructor parameter
        // in its position, and they are evaluated left to right.
        return LoginRiderUseCaseImpl(scope.get(), scope.get(), scope.get())
    }
}
