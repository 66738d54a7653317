package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualPickupAllowedUseCase

import ondemand.IsManualPickupAllowedUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the manual-pickup setting check from the scope's LocalStore;
 * the params holder is never read.
 */
internal object IsManualPickupAllowedUseCaseDefinition : (Scope, ParametersHolder) -> IsManualPickupAllowedUseCase {
    /**
     * A new IsManualPickupAllowedUseCaseImpl is built per invocation. LocalStore is named
     * explicitly, so the lookup key does not follow the constructor's parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsManualPickupAllowedUseCase {
        // Fails at resolve time if no LocalStore is bound in this scope or its parents.
        return IsManualPickupAllowedUseCaseImpl(scope.get<LocalStore>())
    }
}
