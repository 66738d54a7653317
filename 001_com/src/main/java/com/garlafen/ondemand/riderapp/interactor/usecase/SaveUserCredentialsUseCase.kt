/*
 * BaseUseCase whose Input pairs a user name with a password, typed to a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase

interface SaveUserCredentialsUseCase : BaseUseCase<SaveUserCredentialsUseCase.Input, Boolean> {
    data class Input(
        val userName: String,
        val password: String
    )
}
