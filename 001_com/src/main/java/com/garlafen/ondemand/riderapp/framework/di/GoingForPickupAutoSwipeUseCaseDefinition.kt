/*
 * Koin definition that constructs the going-for-pickup auto-swipe use case from three inputs
 * resolved in the calling scope: a LocalStore, a geo-config use case and a saved-location fetcher.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.GoingForPickupAutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation

import ondemand.GoingForPickupStartPointRecorder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GoingForPickupAutoSwipeUseCase from GoingForPickupStartPointRecorder, a different class
 * than the CheckGoingForPickupAutoSwipe binding, which uses GoingForPickupDistanceAutoSwipeChecker.
 */
internal object GoingForPickupAutoSwipeUseCaseDefinition :
  (Scope, ParametersHolder) -> GoingForPickupAutoSwipeUseCase {
  /**
   * The parameters holder is not read, so nothing passed at injection time reaches the recorder.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GoingForPickupAutoSwipeUseCase {
    // The three dependencies are passed positionally in the order store, geo config, saved
    // location; GetGeoConfigUseCase must itself resolve, which requires its own LocalStore
    // binding.
    return GoingForPickupStartPointRecorder(
      scope.get<LocalStore>(),
      scope.get<GetGeoConfigUseCase>(),
      scope.get<FetchSavedLocation>()
    )
  }

}
