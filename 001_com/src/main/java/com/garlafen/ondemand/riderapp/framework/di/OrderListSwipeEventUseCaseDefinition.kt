/*
 * Builds OrderListSwipeEventUseCaseImpl from the Pudo flow and picking flow checks plus the
 * start-bike and picking-started event use cases. The picking-started one comes from
 * PickingProcessStartedEventUseCaseDefinition, which itself resolves suspicious-check,
 * saved-location, event-sync and reference-number dependencies, so building the swipe use case
 * pulls that whole chain from the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.OrderListSwipeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import ondemand.OrderListSwipeEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderListSwipeEventUseCaseDefinition : Function2<Scope, ParametersHolder, OrderListSwipeEventUseCase> {
  /**
   * Each get passes the class explicitly with null qualifier and null parameters, which selects
   * the default bindings in the order the constructor expects.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): OrderListSwipeEventUseCase =
      OrderListSwipeEventUseCaseImpl(scope.get<IsPudoFlowEnabledUseCase>(IsPudoFlowEnabledUseCase::class, null, null),
      scope.get<IsPickingFlowEnabledUseCase>(IsPickingFlowEnabledUseCase::class, null, null),
      scope.get<StartBikeEventUseCase>(StartBikeEventUseCase::class, null, null),
      scope.get<PickingProcessStartedEventUseCase>(PickingProcessStartedEventUseCase::class, null, null))
}
