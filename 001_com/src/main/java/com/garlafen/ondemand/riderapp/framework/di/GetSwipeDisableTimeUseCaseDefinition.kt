/*
 * Koin definition that binds GetSwipeDisableTimeUseCase to SwipeDisableTimeFetcher over the
 * scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase

import ondemand.SwipeDisableTimeFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSwipeDisableTimeUseCaseDefinition : (Scope, ParametersHolder) -> GetSwipeDisableTimeUseCase {
  /**
   * The result also feeds the back-to-store timer and the disable-slide data definitions.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetSwipeDisableTimeUseCase {
    return SwipeDisableTimeFetcher(scope.get<LocalStore>())
  }
}
