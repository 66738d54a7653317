/*
 * Resolves UndeliveredReasonsFetchUseCase on each call, from the component's scope or else the
 * root scope, where UndeliveredReasonsFetchUseCaseDefinition's result would be found.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UndeliveredReasonsFetchUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UndeliveredReasonsFetchUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<UndeliveredReasonsFetchUseCase> {
  
  /**
   * The smart cast relies on component being a private val; the type comes from the return type.
   */
  override fun invoke(): UndeliveredReasonsFetchUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
