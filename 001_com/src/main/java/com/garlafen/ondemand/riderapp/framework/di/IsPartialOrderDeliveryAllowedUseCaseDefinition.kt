package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsPartialOrderDeliveryAllowedUseCase

import ondemand.IsPartialOrderDeliveryAllowedUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the partial-delivery permission check from the LocalStore; any parameters supplied at
 * injection time are discarded.
 */
internal object IsPartialOrderDeliveryAllowedUseCaseDefinition : (Scope, ParametersHolder) -> IsPartialOrderDeliveryAllowedUseCase {
    /**
     * Parameters are ignored. LocalStore is resolved by type with no qualifier; if it is
     * unreachable, Koin throws and no permission check is returned.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsPartialOrderDeliveryAllowedUseCase {
        // A new instance is created on each invocation; sharing depends on how this definition is
        // registered.
        return IsPartialOrderDeliveryAllowedUseCaseImpl(scope.get<LocalStore>())
    }
}
