/*
 * Builds the login screen state from values kept in the local store.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.GetLoginScreenStateUseCase

class LoginScreenStateProvider(private val localStore: LocalStore) : GetLoginScreenStateUseCase {
    override fun invoke(): GetLoginScreenStateUseCase.Output = buildOutput()

    /**
     * Absent keys give false for the unauthorised-logout flag and empty strings for the remembered
     * credentials.
     */
    fun buildOutput() = GetLoginScreenStateUseCase.Output(
        isLogoutBecauseUnauthorised = localStore.getValue("force_checkout", false),
        password = localStore.getValue("remember_password", ""),
        userName = localStore.getValue("remember_username", "")
    )
}
