/*
 * Provides SaveLocationUseCaseImpl backed only by the local store, which is resolved from the
 * scope each time this factory runs. Injection parameters are not used.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.location.SaveLocationUseCase
import ondemand.SaveLocationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveLocationUseCaseDefinition : (Scope, ParametersHolder) -> SaveLocationUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveLocationUseCase =
        SaveLocationUseCaseImpl(
            localStore = scope.get()
        )
}
