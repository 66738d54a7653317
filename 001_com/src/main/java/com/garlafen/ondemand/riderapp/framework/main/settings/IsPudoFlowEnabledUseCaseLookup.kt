/*
 * Resolves IsPudoFlowEnabledUseCase on demand, from the component's own scope when present and
 * from the root scope otherwise.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IsPudoFlowEnabledUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<IsPudoFlowEnabledUseCase> {
  
  /**
   * The return type fixes the type the reified get looks up, and qualifier and params pass
   * straight through.
   */
  override fun invoke(): IsPudoFlowEnabledUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
