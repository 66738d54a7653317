/*
 * Provides ReceiverRelationFetchUseCase as a ReceiverRelationFetcher over the scope's LocalStore,
 * separate from the enabled check that IsReceiverRelationEnabledUseCaseDefinition builds.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ReceiverRelationFetchUseCase
import ondemand.ReceiverRelationFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReceiverRelationFetchUseCaseDefinition :
    Function2<Scope, ParametersHolder, ReceiverRelationFetchUseCase> {
    /**
     * The named localStore argument plus the explicit type argument make this lookup independent
     * of constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiverRelationFetchUseCase =
        ReceiverRelationFetcher(
            localStore = scope.get<LocalStore>()
        )
}
