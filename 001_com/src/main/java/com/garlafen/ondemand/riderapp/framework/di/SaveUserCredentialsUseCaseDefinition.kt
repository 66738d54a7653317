/*
 * Builds CredentialsSaver as the SaveUserCredentialsUseCase implementation, over the local store
 * resolved from the scope that Koin passes in at injection time.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveUserCredentialsUseCase

import ondemand.CredentialsSaver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveUserCredentialsUseCaseDefinition : (Scope, ParametersHolder) -> SaveUserCredentialsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveUserCredentialsUseCase {
        return CredentialsSaver(scope.get<LocalStore>())
    }
}
