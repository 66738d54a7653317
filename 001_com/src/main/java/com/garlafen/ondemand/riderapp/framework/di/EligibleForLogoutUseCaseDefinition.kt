/*
 * Koin definition that builds EligibleForLogoutUseCaseImpl from one dependency, whose type Koin
 * infers from that constructor's single parameter and resolves from the given scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.logout.EligibleForLogoutUseCase
import ondemand.EligibleForLogoutUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EligibleForLogoutUseCaseDefinition : (Scope, ParametersHolder) -> EligibleForLogoutUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): EligibleForLogoutUseCase {
        return EligibleForLogoutUseCaseImpl(scope.get())
    }
}
