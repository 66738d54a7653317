/*
 * Resolves IsPartialOrderPickupAllowedUseCase lazily for a Koin component, using its own scope
 * when it has one and the root scope otherwise.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPartialOrderPickupAllowedUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IsPartialOrderPickupAllowedUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<IsPartialOrderPickupAllowedUseCase> {
  
  /**
   * get is reified, so the use case type comes from the declared return type, not from an
   * argument.
   */
  override fun invoke(): IsPartialOrderPickupAllowedUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
