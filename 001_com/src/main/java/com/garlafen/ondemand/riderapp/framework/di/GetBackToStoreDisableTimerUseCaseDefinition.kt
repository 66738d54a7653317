/*
 * Koin definition that builds the back-to-store disable timer use case from two other use cases in
 * the calling scope, a delivery-time reader and a swipe-disable-time reader.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetBackToStoreDisableTimerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryTimeUseCase

import ondemand.GetBackToStoreDisableTimerUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBackToStoreDisableTimerUseCaseDefinition :
  (Scope, ParametersHolder) -> GetBackToStoreDisableTimerUseCase {
  /**
   * The parameters holder is ignored, so both inputs depend entirely on how GetDeliveryTimeUseCase
   * and GetSwipeDisableTimeUseCase are registered.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): GetBackToStoreDisableTimerUseCase {
    // The arguments are positional, delivery time first and swipe disable time second; swapping
    // them would not compile unless the constructor changed too.
    return GetBackToStoreDisableTimerUseCaseImpl(
      scope.get<GetDeliveryTimeUseCase>(),
      scope.get<GetSwipeDisableTimeUseCase>()
    )
  }
}
