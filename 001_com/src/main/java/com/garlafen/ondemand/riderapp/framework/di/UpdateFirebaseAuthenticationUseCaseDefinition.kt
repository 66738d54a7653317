/*
 * Koin definition that returns a new UpdateFirebaseAuthenticationUseCaseImpl, passing it the one
 * dependency its constructor takes, resolved from the scope by inferred type.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateFirebaseAuthenticationUseCase
import ondemand.UpdateFirebaseAuthenticationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateFirebaseAuthenticationUseCaseDefinition : (Scope, ParametersHolder) -> UpdateFirebaseAuthenticationUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UpdateFirebaseAuthenticationUseCase {
        // Koin throws if the scope has no binding for that type.
        return UpdateFirebaseAuthenticationUseCaseImpl(scope.get())
    }
}
