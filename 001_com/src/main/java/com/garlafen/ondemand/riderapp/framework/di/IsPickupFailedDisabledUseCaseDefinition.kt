/*
 * Supplies IsPickupFailedDisabledUseCase to Koin by building IsPickupFailedDisabledUseCaseImpl
 * around the scope's LocalStore, and the object itself holds no state.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupFailedDisabledUseCase
import ondemand.IsPickupFailedDisabledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsPickupFailedDisabledUseCaseDefinition : Function2<Scope, ParametersHolder, IsPickupFailedDisabledUseCase> {
  /**
   * The explicit class, null qualifier and null parameters ask Koin for the default LocalStore,
   * and a missing binding makes this call throw.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): IsPickupFailedDisabledUseCase =
      IsPickupFailedDisabledUseCaseImpl(scope.get<LocalStore>(LocalStore::class, null, null))
}
