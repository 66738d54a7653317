/*
 * Koin definition that builds the use case for flushing saved SDK rider preferences, using the
 * LocalStore resolved from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FlushSdkRiderSavedPrefUseCase

import kotlin.Function2

import ondemand.FlushSdkRiderSavedPrefUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlushSdkRiderSavedPrefUseCaseDefinition : Function2<Scope, ParametersHolder, FlushSdkRiderSavedPrefUseCase> {
    /**
     * The named localStore argument receives the resolved store; the parameters holder is not
     * read, and a fresh instance is created on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlushSdkRiderSavedPrefUseCase {
        return FlushSdkRiderSavedPrefUseCaseImpl(localStore = scope.get<LocalStore>())
    }
}
