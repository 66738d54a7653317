/*
 * Koin definition that builds FetchPickupScanTimerDurationUseCaseImpl for
 * FetchPickupScanTimerDurationUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanTimerDurationUseCase
import ondemand.FetchPickupScanTimerDurationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchPickupScanTimerDurationUseCaseDefinition : Function2<Scope, ParametersHolder, FetchPickupScanTimerDurationUseCase> {
  /**
   * This get passes LocalStore::class with a null qualifier and null parameters, which resolves
   * the default unqualified LocalStore binding, same as the reified call used elsewhere.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): FetchPickupScanTimerDurationUseCase =
      FetchPickupScanTimerDurationUseCaseImpl(scope.get<LocalStore>(LocalStore::class, null, null))
}
