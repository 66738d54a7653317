/*
 * Provides OrderDetailFetchUseCase as an OrderDetailFetcher built over the scope's CacheManager.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase

import ondemand.CacheManager
import ondemand.OrderDetailFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderDetailFetchUseCaseDefinition : (Scope, ParametersHolder) -> OrderDetailFetchUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderDetailFetchUseCase {
        // The explicit type argument pins the lookup to CacheManager whatever type the constructor
        // parameter declares.
        return OrderDetailFetcher(
            scope.get<CacheManager>()
        )
    }
}
