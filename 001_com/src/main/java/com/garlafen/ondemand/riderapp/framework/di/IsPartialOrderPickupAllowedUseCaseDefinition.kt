/*
 * Builds the partial-order-pickup setting check for Koin: it resolves LocalStore from the scope
 * and wraps it in IsPartialOrderPickupAllowedUseCaseImpl, which is returned as the interface type.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPartialOrderPickupAllowedUseCase
import ondemand.IsPartialOrderPickupAllowedUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsPartialOrderPickupAllowedUseCaseDefinition : Function2<Scope, ParametersHolder, IsPartialOrderPickupAllowedUseCase> {
  /**
   * The class literal, null qualifier and null parameters select the unnamed LocalStore binding,
   * and Koin throws if there is none.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): IsPartialOrderPickupAllowedUseCase =
      IsPartialOrderPickupAllowedUseCaseImpl(scope.get<LocalStore>(LocalStore::class, null, null))
}
