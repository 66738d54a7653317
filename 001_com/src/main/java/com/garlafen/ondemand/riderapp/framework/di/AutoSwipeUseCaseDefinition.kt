/*
 * Koin definition that assembles AutoSwipeUseCaseImpl from eleven collaborators resolved from the
 * calling scope. These are the local store, the checked-in state, the cache manager, the geo
 * config and the distance calculator. They also include the event use cases for returning to
 * store, picking started, starting the bike, reaching the gate and going for pickup, plus the
 * check that decides going-for-pickup auto swipes.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.AutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.CheckGoingForPickupAutoSwipe
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReturnToStoreEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn

import ondemand.AutoSwipeUseCaseImpl
import ondemand.CacheManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AutoSwipeUseCaseDefinition : (Scope, ParametersHolder) -> AutoSwipeUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AutoSwipeUseCase {
    // Arguments are positional and must follow the AutoSwipeUseCaseImpl constructor order. Each
    // get names its type explicitly, so swapping two slots of different types fails to compile.
    return AutoSwipeUseCaseImpl(
      scope.get<LocalStore>(),
      scope.get<IsRiderCheckedIn>(),
      scope.get<CacheManager>(),
      scope.get<GetGeoConfigUseCase>(),
      scope.get<CalculateDistanceBetweenLocationUseCase>(),
      scope.get<ReturnToStoreEventUseCase>(),
      scope.get<PickingProcessStartedEventUseCase>(),
      scope.get<StartBikeEventUseCase>(),
      scope.get<ReachGateEventUseCase>(),
      scope.get<CheckGoingForPickupAutoSwipe>(),
      scope.get<GoingForPickupEventUseCase>()
    )
  }
}
