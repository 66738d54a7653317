/*
 * Koin definition that builds UploadFileUseCaseImpl from two repositories in the scope:
 * FetchUrlForStorageRepository and UploadFileRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.FetchUrlForStorageRepository
import com.garlafen.ondemand.riderapp.interactor.repository.UploadFileRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import ondemand.UploadFileUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadFileUseCaseDefinition : (Scope, ParametersHolder) -> UploadFileUseCase{

    /**
     * Named arguments pair each repository with its parameter, and explicit types pick the
     * binding; a missing binding for either repository throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadFileUseCase =
        UploadFileUseCaseImpl(repo = scope.get<FetchUrlForStorageRepository>(),uploadFileRepo = scope.get<UploadFileRepository>())
}
