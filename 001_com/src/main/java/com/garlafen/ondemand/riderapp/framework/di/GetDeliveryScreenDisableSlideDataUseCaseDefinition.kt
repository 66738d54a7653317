/*
 * Koin definition that builds the delivery screen's disable-slide data from two scope-resolved use
 * cases, one giving the reach-gate time and one the swipe-disable time.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryScreenDisableSlideDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetReachGateTimeUseCase

import ondemand.DeliveryScreenDisableSlideData

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDeliveryScreenDisableSlideDataUseCaseDefinition : (Scope, ParametersHolder) -> GetDeliveryScreenDisableSlideDataUseCase {
  /**
   * The parameters holder is ignored, and each call returns a newly constructed
   * DeliveryScreenDisableSlideData.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): GetDeliveryScreenDisableSlideDataUseCase {
    // The arguments are positional, reach-gate time first and swipe-disable time second, mirroring
    // the back-to-store timer definition with a different first input.
    return DeliveryScreenDisableSlideData(
      scope.get<GetReachGateTimeUseCase>(),
      scope.get<GetSwipeDisableTimeUseCase>()
    )
  }
}
