/*
 * Koin definition that assembles CheckInRiderInteractor as the CheckInRiderUseCase from the
 * check-in repository, the local store, the distance calculator and the rider state updater.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.CheckInRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import ondemand.CheckInRiderInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckInRiderUseCaseDefinition : Function2<Scope, ParametersHolder, CheckInRiderUseCase> {
  /**
   * Each dependency is fetched by class with no qualifier or parameters and passed by position.
   * The order must therefore stay repository, store, distance calculator, state updater, as the
   * CheckInRiderInteractor constructor expects. CheckInRepository in turn resolves NetworkClient.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CheckInRiderUseCase =
      CheckInRiderInteractor(scope.get<CheckInRepository>(CheckInRepository::class, null, null),
      scope.get<LocalStore>(LocalStore::class, null, null),
      scope.get<CalculateDistanceBetweenLocationUseCase>(CalculateDistanceBetweenLocationUseCase::class, null, null),
      scope.get<UpdateRiderStateUseCase>(UpdateRiderStateUseCase::class, null, null))
}
