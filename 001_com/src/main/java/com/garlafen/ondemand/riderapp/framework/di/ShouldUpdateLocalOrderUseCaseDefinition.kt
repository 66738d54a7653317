/*
 * Creates ShouldUpdateLocalOrderUseCaseImpl on the CacheManager binding, passed as its database
 * parameter. It mirrors the should-fetch rider state wiring and ignores the injection parameters.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateLocalOrderUseCase

import kotlin.Function2

import ondemand.CacheManager
import ondemand.ShouldUpdateLocalOrderUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldUpdateLocalOrderUseCaseDefinition : Function2<Scope, ParametersHolder, ShouldUpdateLocalOrderUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldUpdateLocalOrderUseCase {
        return ShouldUpdateLocalOrderUseCaseImpl(database = scope.get<CacheManager>())
    }
}
