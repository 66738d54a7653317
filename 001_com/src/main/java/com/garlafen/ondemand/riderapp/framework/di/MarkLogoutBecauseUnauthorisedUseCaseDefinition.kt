/*
 * Binds MarkLogoutBecauseUnauthorisedUseCase to ForceCheckoutFlagSetter, which is built over the
 * scope's LocalStore, so callers see only the interface.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.MarkLogoutBecauseUnauthorisedUseCase

import ondemand.ForceCheckoutFlagSetter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkLogoutBecauseUnauthorisedUseCaseDefinition : (Scope, ParametersHolder) -> MarkLogoutBecauseUnauthorisedUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): MarkLogoutBecauseUnauthorisedUseCase {
        // Koin throws on this get when no LocalStore is registered, and in that case no setter is
        // returned.
        return ForceCheckoutFlagSetter(scope.get<LocalStore>())
    }
}
