/*
 * Koin definition that returns a new UndeliveredReasonsFetcher reading from the LocalStore in the
 * scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UndeliveredReasonsFetchUseCase

import ondemand.UndeliveredReasonsFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UndeliveredReasonsFetchUseCaseDefinition :
    (Scope, ParametersHolder) -> UndeliveredReasonsFetchUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): UndeliveredReasonsFetchUseCase {
        // The explicit type argument makes the lookup target the LocalStore interface, which
        // startRiderApp binds.
        return UndeliveredReasonsFetcher(
            scope.get<LocalStore>()
        )
    }
}
