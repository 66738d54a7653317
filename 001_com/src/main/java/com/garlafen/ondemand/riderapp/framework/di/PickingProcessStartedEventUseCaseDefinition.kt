/*
 * Builds PickingStartedEventHandler, exposed as PickingProcessStartedEventUseCase, from four named
 * dependencies taken from the scope, and OrderListSwipeEventUseCaseDefinition consumes this type.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import ondemand.PickingStartedEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickingProcessStartedEventUseCaseDefinition : (Scope, ParametersHolder) -> PickingProcessStartedEventUseCase {
    /**
     * The named arguments let each untyped get infer its type from the matching constructor
     * parameter, and evaluation runs top to bottom and stops at the first unbound type.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PickingProcessStartedEventUseCase =
        PickingStartedEventHandler(
            suspiciousCheckUseCase = scope.get(),
            fetchSavedLocation = scope.get(),
            eventSyncUseCase = scope.get(),
            fetchReferenceNumbers = scope.get()
        )
}
