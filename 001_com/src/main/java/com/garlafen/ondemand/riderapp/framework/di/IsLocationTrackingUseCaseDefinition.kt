/*
 * Koin definition that supplies the location module's tracking check as a TrackingEnabledUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import io.garlafen.locationmodule.interactor.usecase.IsLocationTrackingUseCase

import kotlin.Function2

import ondemand.TrackingEnabledUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsLocationTrackingUseCaseDefinition : Function2<Scope, ParametersHolder, IsLocationTrackingUseCase> {
    /**
     * No dependency is resolved; both scope and holder are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsLocationTrackingUseCase {
        return TrackingEnabledUseCase()
    }
}
