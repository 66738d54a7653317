/*
 * Koin definition that wraps the scope's NetworkClient in a new UploadFileRepositoryImpl, typed as
 * UploadFileRepository, the type that UploadFileUseCaseDefinition asks the scope for.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.UploadFileRepository
import ondemand.UploadFileRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadFileRepositoryDefinition : (Scope, ParametersHolder) -> UploadFileRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadFileRepository =
        UploadFileRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
