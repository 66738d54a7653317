/*
 * Koin definition that builds GoingForPickupDistanceAutoSwipeChecker as the
 * CheckGoingForPickupAutoSwipe from the local store, geo config, cache manager and distance
 * calculator.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.CheckGoingForPickupAutoSwipe
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase

import ondemand.CacheManager
import ondemand.GoingForPickupDistanceAutoSwipeChecker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckGoingForPickupAutoSwipeDefinition : (Scope, ParametersHolder) -> CheckGoingForPickupAutoSwipe {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CheckGoingForPickupAutoSwipe {
    // Arguments are positional in constructor order. AutoSwipeUseCaseDefinition resolves this
    // binding and also receives the same four kinds of dependency directly, so both get whatever
    // instances the scope hands out.
    return GoingForPickupDistanceAutoSwipeChecker(
      scope.get<LocalStore>(),
      scope.get<GetGeoConfigUseCase>(),
      scope.get<CacheManager>(),
      scope.get<CalculateDistanceBetweenLocationUseCase>()
    )
  }
}
