/*
 * Builds the delivered-event use case for Koin by resolving nine collaborators from the calling
 * scope and passing them by name into DeliveredEventInteractor, which is returned as
 * DeliveredEventUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase

import ondemand.DeliveredEventInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeliveredEventUseCaseDefinition : Function2<Scope, ParametersHolder, DeliveredEventUseCase> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): DeliveredEventUseCase {
        // Each argument is looked up by its constructor parameter type; if any of the nine has no
        // definition in the scope, Koin throws and no interactor is built.
        return DeliveredEventInteractor(
            uploadFileUseCase = koinScope.get(),
            checkShowDeliveryScanUseCase = koinScope.get(),
            orderDetailFetchUseCase = koinScope.get(),
            suspiciousCheckUseCase = koinScope.get(),
            fetchSavedLocationUseCase = koinScope.get(),
            eventSyncUseCase = koinScope.get(),
            checkAllowDeliveryOtpValidationUseCase = koinScope.get(),
            recordDeliveryTimeUseCase = koinScope.get(),
            isReceiverRelationEnabledUseCase= koinScope.get()
        )
    }
}
