/*
 * Creates SdkLoginRiderUseCaseImpl from the local store and a login-rider use case. Both are
 * looked up in the calling scope, with their types inferred from the named constructor parameters.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.SdkLoginRiderUseCase

import ondemand.SdkLoginRiderUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SdkLoginRiderUseCaseDefinition : Function2<Scope, ParametersHolder, SdkLoginRiderUseCase> {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): SdkLoginRiderUseCase {
        return SdkLoginRiderUseCaseImpl(
            localStore = koinScope.get(),
            loginRiderUseCase = koinScope.get()
        )
    }
}
