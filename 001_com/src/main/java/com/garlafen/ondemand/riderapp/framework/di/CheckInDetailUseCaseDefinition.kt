/*
 * Koin definition that builds CheckInDetailUseCaseImpl over the LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInDetailUseCase
import ondemand.CheckInDetailUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckInDetailUseCaseDefinition : Function2<Scope, ParametersHolder, CheckInDetailUseCase> {
  /**
   * The LocalStore lookup passes the class explicitly, with no qualifier and no parameters.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CheckInDetailUseCase = CheckInDetailUseCaseImpl(scope.get<LocalStore>(LocalStore::class, null, null))
}
