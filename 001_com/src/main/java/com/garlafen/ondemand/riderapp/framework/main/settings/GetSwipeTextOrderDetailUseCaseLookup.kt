/*
 * Resolves GetSwipeTextOrderDetailUseCase on each call, preferring the component's own scope over
 * the root scope.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetSwipeTextOrderDetailUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetSwipeTextOrderDetailUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<GetSwipeTextOrderDetailUseCase> {
  
  /**
   * The parameter supplier is only a function, so no parameters are built until this lookup runs.
   */
  override fun invoke(): GetSwipeTextOrderDetailUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
