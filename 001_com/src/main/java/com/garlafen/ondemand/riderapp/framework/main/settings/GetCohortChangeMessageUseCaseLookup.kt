/*
 * Resolves GetCohortChangeMessageUseCase when invoked: from the component's own scope if it is a
 * KoinScopeComponent, otherwise from the root scope.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetCohortChangeMessageUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetCohortChangeMessageUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<GetCohortChangeMessageUseCase> {
  
  /**
   * The type given to get comes from the return type; a null qualifier selects the unqualified
   * binding.
   */
  override fun invoke(): GetCohortChangeMessageUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
