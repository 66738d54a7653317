/*
 * Koin definition that returns a new UpdateFcmTokenUseCaseImpl built from one scope-resolved
 * dependency whose type is inferred from the constructor.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.UpdateFcmTokenUseCase
import ondemand.UpdateFcmTokenUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateFcmTokenUseCaseDefinition : (Scope, ParametersHolder) -> UpdateFcmTokenUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateFcmTokenUseCase {
        return UpdateFcmTokenUseCaseImpl(scope.get())
    }
}
