/*
 * Builds PickupFailedEventUseCaseImpl from three explicitly typed dependencies:
 * FetchSavedLocation, EventSyncUseCase and UploadFileUseCase. Unlike the pickup-completed
 * definition, it passes in no database.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupFailedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import ondemand.PickupFailedEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickupFailedEventUseCaseDefinition : Function2<Scope, ParametersHolder, PickupFailedEventUseCase> {
  /**
   * The positional order is location, then event sync, then upload, and the explicit class
   * arguments with null qualifier and null parameters select the default bindings. A missing
   * binding throws before the use case exists.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PickupFailedEventUseCase =
      PickupFailedEventUseCaseImpl(scope.get<FetchSavedLocation>(FetchSavedLocation::class, null, null),
      scope.get<EventSyncUseCase>(EventSyncUseCase::class, null, null),
      scope.get<UploadFileUseCase>(UploadFileUseCase::class, null, null))
}
