/*
 * Koin definition that binds GetReachGateTimeUseCase to ReachGateTimeFetcher, which receives the
 * LocalStore resolved from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetReachGateTimeUseCase

import ondemand.ReachGateTimeFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetReachGateTimeUseCaseDefinition : (Scope, ParametersHolder) -> GetReachGateTimeUseCase {
  /**
   * The parameters holder is ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetReachGateTimeUseCase {
    return ReachGateTimeFetcher(scope.get<LocalStore>())
  }
}
