/*
 * Resolves UpdateSettingTimeUseCase when invoked, using the component's own scope if it is a
 * KoinScopeComponent and the root scope otherwise.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UpdateSettingTimeUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UpdateSettingTimeUseCaseLookup(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val params: (() -> ParametersHolder)?
) : Function0<UpdateSettingTimeUseCase> {
  
  /**
   * Each invoke repeats the lookup; whether it gets the same instance depends on how the
   * definition is declared.
   */
  override fun invoke(): UpdateSettingTimeUseCase = when (component) {
    is KoinScopeComponent -> component.scope.get(qualifier, params)
    else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, params)
  }
}
