/*
 * Wires LoginDataSaver to the local store and to three use cases: one saves app config, one saves
 * hub details and one updates rider status.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAppConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveHubDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveLoginDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase
import ondemand.LoginDataSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveLoginDataUseCaseDefinition : (Scope, ParametersHolder) -> SaveLoginDataUseCase {
    /**
     * All four dependencies are resolved when the saver is built. The app-config saver's own
     * battery interval dependency must therefore also be registered, or this factory throws before
     * any login data is saved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveLoginDataUseCase =
        LoginDataSaver(
            localStore = scope.get<LocalStore>(),
            saveAppConfigUseCase = scope.get<SaveAppConfigUseCase>(),
            saveHubDetailUseCase = scope.get<SaveHubDetailUseCase>(),
            updateRiderStatusUseCase = scope.get<UpdateRiderStatusUseCase>()
        )
}
