/*
 * Builds PickupCompletedEventUseCaseImpl from five scope dependencies: the database, the
 * saved-location fetch, event sync, file upload and checkAllowDeliveryOtpValidationUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupCompletedEventUseCase
import ondemand.PickupCompletedEventUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickupCompletedEventUseCaseDefinition : (Scope, ParametersHolder) -> PickupCompletedEventUseCase {
    /**
     * The untyped gets resolve by the type of each named constructor parameter, so adding a
     * parameter there needs a matching binding in the scope or this definition throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PickupCompletedEventUseCase =
        PickupCompletedEventUseCaseImpl(
            database = scope.get(),
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get(),
            uploadFileUseCase = scope.get(),
            checkAllowDeliveryOtpValidationUseCase = scope.get()
        )
}
