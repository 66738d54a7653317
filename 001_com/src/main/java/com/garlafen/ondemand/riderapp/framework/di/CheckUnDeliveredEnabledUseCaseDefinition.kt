/*
 * Koin definition that builds UndeliveredEnabledCheck as the CheckUnDeliveredEnabledUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckUnDeliveredEnabledUseCase

import ondemand.UndeliveredEnabledCheck

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckUnDeliveredEnabledUseCaseDefinition : (Scope, ParametersHolder) -> CheckUnDeliveredEnabledUseCase {
  override fun invoke(
    scope: Scope, parameters: ParametersHolder
  ): CheckUnDeliveredEnabledUseCase {
    // Resolves the LocalStore from the calling scope and returns a new check on every invocation.
    return UndeliveredEnabledCheck(scope.get<LocalStore>())
  }
}
