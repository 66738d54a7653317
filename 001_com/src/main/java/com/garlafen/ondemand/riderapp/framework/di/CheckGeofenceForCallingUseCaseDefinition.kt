/*
 * Koin definition that builds GeofenceCallingChecker as the CheckGeofenceForCallingUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckGeofenceForCallingUseCase

import kotlin.Function2

import ondemand.GeofenceCallingChecker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckGeofenceForCallingUseCaseDefinition : Function2<Scope, ParametersHolder, CheckGeofenceForCallingUseCase> {
    /**
     * The checker's only dependency is SuspiciousCheckUseCase, taken from the calling scope by
     * explicit type. The parameters holder goes unused, and each call yields a new checker.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckGeofenceForCallingUseCase {
        return GeofenceCallingChecker(
                suspiciousCheckUseCase = scope.get<SuspiciousCheckUseCase>()
        )
    }
}
