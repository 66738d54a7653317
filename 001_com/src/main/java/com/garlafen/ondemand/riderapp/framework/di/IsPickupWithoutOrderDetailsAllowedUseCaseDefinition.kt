/*
 * Returns PickupWithoutOrderDetailsUseCaseImpl, built on the scope's LocalStore, as
 * IsPickupWithoutOrderDetailsAllowedUseCase, so consumers that inject the interface never depend
 * on the implementation class.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupWithoutOrderDetailsAllowedUseCase

import ondemand.PickupWithoutOrderDetailsUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsPickupWithoutOrderDetailsAllowedUseCaseDefinition :
    (Scope, ParametersHolder) -> IsPickupWithoutOrderDetailsAllowedUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): IsPickupWithoutOrderDetailsAllowedUseCase {
        // The reified get takes LocalStore from the type argument, and Koin throws here if the
        // scope has no such binding.
        return PickupWithoutOrderDetailsUseCaseImpl(scope.get<LocalStore>())
    }
}
