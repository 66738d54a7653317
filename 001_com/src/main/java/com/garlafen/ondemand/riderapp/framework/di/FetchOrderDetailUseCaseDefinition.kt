/*
 * Koin definition that provides FetchOrderDetailUseCase as FetchOrderDetailUseCaseImpl.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.FetchOrderDetailUseCase

import ondemand.CacheManager
import ondemand.FetchOrderDetailUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchOrderDetailUseCaseDefinition : (Scope, ParametersHolder) -> FetchOrderDetailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): FetchOrderDetailUseCase {
        // The implementation's only dependency is the scope's CacheManager, requested by explicit
        // type and passed positionally as the first constructor argument.
        return FetchOrderDetailUseCaseImpl(
            scope.get<CacheManager>()
        )
    }
}
