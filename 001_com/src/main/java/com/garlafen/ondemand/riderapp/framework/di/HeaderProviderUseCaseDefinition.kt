/*
 * Koin definition that builds the shared HeaderProviderUseCase from the LocalStore and a
 * HeaderNativeUseCase in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.HeaderNativeUseCase
import ondemand.HeaderProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HeaderProviderUseCaseDefinition : Function2<Scope, ParametersHolder, HeaderProviderUseCase> {
  /**
   * Both gets pass the class explicitly with a null qualifier and null parameters, resolving the
   * default bindings; the holder passed in is ignored.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HeaderProviderUseCase = HeaderProvider(scope.get<LocalStore>(LocalStore::class, null, null),
      scope.get<HeaderNativeUseCase>(HeaderNativeUseCase::class, null, null))
}
