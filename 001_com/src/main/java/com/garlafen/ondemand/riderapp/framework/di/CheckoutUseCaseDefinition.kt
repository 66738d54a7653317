/*
 * Koin definition that builds CheckoutUseCaseImpl as the CheckoutUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase
import ondemand.CheckoutUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckoutUseCaseDefinition : (Scope, ParametersHolder) -> CheckoutUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CheckoutUseCase {
        // All five arguments are untyped scope.get() calls, and each resolves the type of its
        // constructor slot by position.
        return CheckoutUseCaseImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
