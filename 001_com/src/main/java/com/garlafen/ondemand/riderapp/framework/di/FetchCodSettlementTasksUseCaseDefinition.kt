/*
 * Provides FetchCodSettlementTasksUseCase as a CodSettlementTasksFetcher over the scope's
 * CODSettlementRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCodSettlementTasksUseCase
import ondemand.CodSettlementTasksFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchCodSettlementTasksUseCaseDefinition :
    Function2<Scope, ParametersHolder, FetchCodSettlementTasksUseCase> {

    /**
     * The repository is resolved by its explicit type each time this runs; without a
     * CODSettlementRepository definition in the scope, Koin throws here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchCodSettlementTasksUseCase =
        CodSettlementTasksFetcher(scope.get<CODSettlementRepository>())
}
