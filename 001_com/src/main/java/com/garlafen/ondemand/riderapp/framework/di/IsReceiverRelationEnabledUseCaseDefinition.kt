/*
 * Creates ReceiverRelationEnabled from the scope's LocalStore and hands it to Koin as
 * IsReceiverRelationEnabledUseCase, and the object keeps no state between calls.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsReceiverRelationEnabledUseCase
import ondemand.ReceiverRelationEnabled
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsReceiverRelationEnabledUseCaseDefinition :
    Function2<Scope, ParametersHolder, IsReceiverRelationEnabledUseCase> {
    /**
     * The named localStore argument keeps this lookup independent of the order of the
     * constructor's parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsReceiverRelationEnabledUseCase =
        ReceiverRelationEnabled(
            localStore = scope.get<LocalStore>()
        )
}
