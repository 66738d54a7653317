/*
 * Builds ShowLoginHistory as the login history navigation use case over the local store resolved
 * from the scope. The expression body returns it directly and ignores the parameters.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowLoginHistoryNavUseCase
import ondemand.ShowLoginHistory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowLoginHistoryNavUseCaseDefinition: Function2<Scope, ParametersHolder, ShowLoginHistoryNavUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowLoginHistoryNavUseCase =
        ShowLoginHistory(localStore = scope.get<LocalStore>())
}
