/*
 * Koin definition that builds the order-detail swipe text provider from two flag use cases
 * resolved in the calling scope, ShowPickedUpInDeliveryInFlowUseCase and
 * IsPickingFlowEnabledUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShowPickedUpInDeliveryInFlowUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetSwipeTextOrderDetailUseCase
import ondemand.SwipeTextOrderDetailProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSwipeTextOrderDetailUseCaseDefinition : Function2<Scope, ParametersHolder, GetSwipeTextOrderDetailUseCase> {
  /**
   * Each get passes the class explicitly with a null qualifier and null parameters, so both
   * resolve their default, unqualified bindings.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetSwipeTextOrderDetailUseCase =
      SwipeTextOrderDetailProvider(scope.get<ShowPickedUpInDeliveryInFlowUseCase>(ShowPickedUpInDeliveryInFlowUseCase::class,
      null, null), scope.get<IsPickingFlowEnabledUseCase>(IsPickingFlowEnabledUseCase::class, null, null))
}
