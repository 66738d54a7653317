/*
 * Remembers login credentials by writing the given password and user name into the local store
 * under fixed keys, and always reports true.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveUserCredentialsUseCase

class CredentialsSaver(
    val localStore: LocalStore
) : SaveUserCredentialsUseCase {
    override operator fun invoke(input: SaveUserCredentialsUseCase.Input): Boolean {
        localStore.putValue("remember_password", input.password)
        localStore.putValue("remember_username", input.userName)
        return true
    }
}
