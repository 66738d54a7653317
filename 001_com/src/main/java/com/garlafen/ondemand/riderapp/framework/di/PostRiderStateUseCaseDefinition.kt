/*
 * Builds PostRiderStateUpdater from PostRiderEventRepository and UpdateRiderStateUseCase. The
 * repository comes from PostRiderEventRepositoryDefinition, which wraps NetworkClient, so building
 * this use case resolves the network client too.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.PostRiderEventRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.PostRiderStateUseCase

import ondemand.PostRiderStateUpdater

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostRiderStateUseCaseDefinition : Function2<Scope, ParametersHolder, PostRiderStateUseCase> {

    /**
     * The repository comes first and the update use case second, matching the updater's positional
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostRiderStateUseCase =
        PostRiderStateUpdater(
            scope.get<PostRiderEventRepository>(),
            scope.get<UpdateRiderStateUseCase>()
        )
}
