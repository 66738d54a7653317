/*
 * Koin definition that builds CallReasonStatusUpdateUseCaseImpl on top of the
 * StatusUpdateRepository from the current scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.StatusUpdateRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.statusupdate.CallReasonStatusUpdateUseCase
import ondemand.CallReasonStatusUpdateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallReasonStatusUpdateUseCaseDefinition :
    Function2<Scope, ParametersHolder, CallReasonStatusUpdateUseCase> {
    /**
     * Only the repository is injected. The parameters holder is ignored, so callers cannot pass
     * runtime values through it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallReasonStatusUpdateUseCase =
        CallReasonStatusUpdateUseCaseImpl(repository = scope.get<StatusUpdateRepository>())
}
