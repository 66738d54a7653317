/*
 * Bundles the use cases for rider login, organisation details, login screen state, unauthorised
 * logout and credential saving, each pulled from Koin so callers need not receive them as
 * constructor arguments.
 */
package com.garlafen.ondemand.riderapp.framework.login

import com.garlafen.ondemand.riderapp.interactor.usecase.FetchOrgDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.GetLoginScreenStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.LoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.MarkLogoutBecauseUnauthorisedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveUserCredentialsUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginHelper : KoinComponent {

    /**
     * Each property is resolved on its first read and then kept by the lazy delegate, so Koin must
     * be started before that first read rather than before the helper is constructed.
     */
    val fetchOrgDetailUseCase: FetchOrgDetailUseCase by inject()
    val loginRiderUseCase: LoginRiderUseCase by inject()
    val getLoginScreenStateUseCase: GetLoginScreenStateUseCase by inject()
    val markLogoutBecauseUnauthorisedUseCase: MarkLogoutBecauseUnauthorisedUseCase by inject()
    val saveUserCredentialsUseCase: SaveUserCredentialsUseCase by inject()
}
