/*
 * Koin definition that binds the storage-URL repository to StorageUrlRepositoryImpl, built around
 * the scope's NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUrlForStorageRepository
import ondemand.StorageUrlRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchUrlForStorageRepositoryDefinition : (Scope, ParametersHolder) -> FetchUrlForStorageRepository {
    /**
     * Null qualifier and null parameters select the default NetworkClient binding; the holder
     * passed in is not forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchUrlForStorageRepository =
        StorageUrlRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
