/*
 * Supplies EnableLocationTrackingV2UseCase as a LocationTrackingV2Flag backed by the scope's
 * LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.EnableLocationTrackingV2UseCase

import kotlin.Function2

import ondemand.LocationTrackingV2Flag

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnableLocationTrackingV2UseCaseDefinition : Function2<Scope, ParametersHolder, EnableLocationTrackingV2UseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnableLocationTrackingV2UseCase {
       // The explicit LocalStore type argument sets the lookup key, so a missing LocalStore
       // definition fails here when the flag is first requested.
       return LocationTrackingV2Flag(localStore = scope.get<LocalStore>())
    }
}
