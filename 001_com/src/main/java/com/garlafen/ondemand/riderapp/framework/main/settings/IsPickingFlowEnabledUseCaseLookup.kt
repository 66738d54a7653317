/*
 * Resolves IsPickingFlowEnabledUseCase when invoked, going to the component's scope if it is a
 * KoinScopeComponent and to the root scope otherwise.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IsPickingFlowEnabledUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<IsPickingFlowEnabledUseCase> {
  
  /**
   * Koin throws if neither scope has a matching binding for the given qualifier.
   */
  override fun invoke(): IsPickingFlowEnabledUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
