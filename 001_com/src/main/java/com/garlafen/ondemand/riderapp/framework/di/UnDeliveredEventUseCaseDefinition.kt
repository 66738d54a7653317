/*
 * Koin definition that builds UndeliveredEventHandler from five scope-resolved dependencies:
 * suspicious check, saved location, event sync, file upload and delivery time recording.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.UnDeliveredEventUseCase

import ondemand.UndeliveredEventHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnDeliveredEventUseCaseDefinition : Function2<Scope, ParametersHolder, UnDeliveredEventUseCase> {
    override fun invoke(
        koinScope: Scope,
        parametersHolder: ParametersHolder
    ): UnDeliveredEventUseCase {
        // Named arguments let each get() infer its type; if any of the five is unbound, the lookup
        // throws and no handler is created.
        return UndeliveredEventHandler(
            suspiciousCheckUseCase = koinScope.get(),
            fetchSavedLocation = koinScope.get(),
            eventSyncUseCase = koinScope.get(),
            uploadFileUseCase = koinScope.get(),
            recordDeliveryTime = koinScope.get()
        )
    }
}
