/*
 * Koin definition that builds UpdateRiderStatusUseCaseImpl from the scope's LocalStore and
 * ShouldUpdateRiderStateUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase

import ondemand.UpdateRiderStatusUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateRiderStatusUseCaseDefinition : (Scope, ParametersHolder) -> UpdateRiderStatusUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateRiderStatusUseCase {
    // Explicit type arguments fix which binding fills each position, independent of the types the
    // constructor declares.
    return UpdateRiderStatusUseCaseImpl(
      scope.get<LocalStore>(),
      scope.get<ShouldUpdateRiderStateUseCase>()
    )
  }
}
