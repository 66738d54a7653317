/*
 * Returns MultiOrderDetailFetcher, backed by the scope's CacheManager, as
 * MultiOrderDetailFetchUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.MultiOrderDetailFetchUseCase

import ondemand.CacheManager
import ondemand.MultiOrderDetailFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MultiOrderDetailFetchUseCaseDefinition : (Scope, ParametersHolder) -> MultiOrderDetailFetchUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): MultiOrderDetailFetchUseCase {
        // The single-order, order-list, detail-screen and order-to-show definitions also resolve
        // CacheManager, so all of them draw on whatever CacheManager binding the scope holds.
        return MultiOrderDetailFetcher(
            scope.get<CacheManager>(),
        )
    }
}
