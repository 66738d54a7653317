/*
 * Builds WorkerCreditNavFlag as the worker credit navigation use case, taking the local store from
 * the scope. The injection parameters are ignored.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowWorkerCreditNavUseCase
import ondemand.WorkerCreditNavFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowWorkerCreditNavUseCaseDefinition: Function2<Scope, ParametersHolder, ShowWorkerCreditNavUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowWorkerCreditNavUseCase =
        WorkerCreditNavFlag(localStore = scope.get<LocalStore>())
}
