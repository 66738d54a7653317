/*
 * Koin definition that provides FetchPickupProcessScreenToShow as a PickupProcessScreenUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.pickupprocess.FetchPickupProcessScreenToShow
import ondemand.PickupProcessScreenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchPickupProcessScreenToShowDefinition : (Scope, ParametersHolder) -> FetchPickupProcessScreenToShow {
    /**
     * PickupProcessScreenUseCase takes no constructor arguments, so nothing is resolved from the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchPickupProcessScreenToShow =
        PickupProcessScreenUseCase()
}
