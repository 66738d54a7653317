/*
 * Builds SendFcmTokenToServerUseCaseImpl from two scope lookups. Each lookup resolves whatever
 * type the constructor expects at that position, and the injection parameters are ignored.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.SendFcmTokenToServerUseCase
import ondemand.SendFcmTokenToServerUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendFcmTokenToServerUseCaseDefinition : (Scope, ParametersHolder) -> SendFcmTokenToServerUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SendFcmTokenToServerUseCase {
        return SendFcmTokenToServerUseCaseImpl(scope.get(), scope.get())
    }
}
