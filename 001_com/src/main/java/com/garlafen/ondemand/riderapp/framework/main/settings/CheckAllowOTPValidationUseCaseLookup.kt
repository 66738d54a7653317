/*
 * Resolves CheckAllowOTPValidationUseCase on demand for a Koin component, passing the optional
 * qualifier and parameter supplier on to whichever scope it uses.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckAllowOTPValidationUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<CheckAllowOTPValidationUseCase> {
  
  /**
   * The reified get infers its type from invoke's declared return type, and the smart cast relies
   * on component being a private val.
   */
  override fun invoke(): CheckAllowOTPValidationUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
