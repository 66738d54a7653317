/*
 * Provides ShouldUpdateRiderStateUseCase as RiderStateChangeDetector, which needs only the local
 * store. That store is looked up by explicit type each time this factory is invoked.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateRiderStateUseCase

import ondemand.RiderStateChangeDetector

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldUpdateRiderStateUseCaseDefinition : (Scope, ParametersHolder) -> ShouldUpdateRiderStateUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ShouldUpdateRiderStateUseCase {
        return RiderStateChangeDetector(scope.get<LocalStore>())
    }
}
