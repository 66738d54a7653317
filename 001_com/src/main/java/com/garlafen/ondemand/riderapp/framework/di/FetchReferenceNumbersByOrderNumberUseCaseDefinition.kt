/*
 * Koin definition that returns ReferenceNumbersByOrderFetcher as
 * FetchReferenceNumbersByOrderNumberUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchReferenceNumbersByOrderNumberUseCase
import ondemand.CacheManager
import ondemand.ReferenceNumbersByOrderFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchReferenceNumbersByOrderNumberUseCaseDefinition : (Scope, ParametersHolder) -> FetchReferenceNumbersByOrderNumberUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchReferenceNumbersByOrderNumberUseCase {
        // The constructor's database parameter receives the scope's CacheManager, resolved by
        // explicit type, so whatever CacheManager binding is registered acts as this fetcher's
        // database.
        return ReferenceNumbersByOrderFetcher(database = scope.get<CacheManager>())
    }

}
