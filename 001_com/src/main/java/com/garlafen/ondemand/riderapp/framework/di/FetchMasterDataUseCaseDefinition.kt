/*
 * Provides FetchMasterDataUseCase as an SdkMasterDataFetcher built from the scope's SDKRepository
 * and LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchMasterDataUseCase

import ondemand.SdkMasterDataFetcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchMasterDataUseCaseDefinition : Function2<Scope, ParametersHolder, FetchMasterDataUseCase> {

    /**
     * The arguments are positional, so their order matters: SDKRepository first, then LocalStore;
     * swapping them would only compile if the parameter types allowed it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchMasterDataUseCase =
        SdkMasterDataFetcher(
            scope.get<SDKRepository>(),
            scope.get<LocalStore>(),
        )
}
