/*
 * Builds SaveAdsIdUseCaseImpl over the local store. The parameters holder is ignored, so values
 * passed at injection time have no effect.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAdsIdUseCase
import ondemand.SaveAdsIdUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAdsIdUseCaseDefinition :
    Function2<Scope, ParametersHolder, SaveAdsIdUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveAdsIdUseCase = SaveAdsIdUseCaseImpl(scope.get<LocalStore>())
}
