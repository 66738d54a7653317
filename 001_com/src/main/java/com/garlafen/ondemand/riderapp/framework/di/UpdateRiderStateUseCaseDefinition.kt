/*
 * Koin definition that assembles RiderStateUpdater from five collaborators in the scope: the
 * current orders update, the rider status update, the UI refresh signal, the cache and the rider
 * state fetch check.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateCurrentOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase
import ondemand.CacheManager
import ondemand.RiderStateUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolving this object also resolves every collaborator and whatever they need in turn, so a
 * missing binding anywhere in that chain makes this lookup fail.
 */
internal object UpdateRiderStateUseCaseDefinition :
    Function2<Scope, ParametersHolder, UpdateRiderStateUseCase> {
    /**
     * Arguments are positional, so their order must match the constructor of
     * RiderStateUpdater; an unresolved definition makes scope.get throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateRiderStateUseCase = RiderStateUpdater(
        scope.get<UpdateCurrentOrdersUseCase>(),
        scope.get<UpdateRiderStatusUseCase>(),
        scope.get<UiRefreshNeeded>(),
        scope.get<CacheManager>(),
        scope.get<ShouldFetchRiderStateUseCase>(),
    )
}
