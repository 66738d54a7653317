/*
 * Builds LogoutExecutor, exposed as LogoutUseCase, from four dependencies taken from the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.logout.LogoutUseCase
import ondemand.LogoutExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutUseCaseDefinition : (Scope, ParametersHolder) -> LogoutUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LogoutUseCase {
        // The gets are positional and untyped, so each argument's type comes from LogoutExecutor's
        // constructor parameter at that position, and they resolve from left to right.
        return LogoutExecutor(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
