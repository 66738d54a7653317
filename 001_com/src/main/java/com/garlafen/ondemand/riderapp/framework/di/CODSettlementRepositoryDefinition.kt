/*
 * Koin definition that builds CODSettlementRepositoryImpl over the NetworkClient and binds it
 * under the CODSettlementRepository interface.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import ondemand.CODSettlementRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CODSettlementRepositoryDefinition : (Scope, ParametersHolder) -> CODSettlementRepository {
    /**
     * NetworkClient is resolved by class without qualifier or parameters, and the holder argument
     * is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CODSettlementRepository =
        CODSettlementRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
