/*
 * Koin definition that provides FetchSavedAdsIdUseCase as FetchSavedAdsIdUseCaseImpl.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchSavedAdsIdUseCase
import ondemand.FetchSavedAdsIdUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSavedAdsIdUseCaseDefinition :
    Function2<Scope, ParametersHolder, FetchSavedAdsIdUseCase> {
    /**
     * The implementation receives only the scope's LocalStore, passed positionally as its first
     * constructor argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchSavedAdsIdUseCase = FetchSavedAdsIdUseCaseImpl(scope.get<LocalStore>())
}
