/*
 * Stores, under SHARED_PREF_FIREBASE_LOGIN_USER in the local store, whether the user logged in
 * through Firebase.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateFirebaseAuthenticationUseCase

class UpdateFirebaseAuthenticationUseCaseImpl(private val localStore: LocalStore) : UpdateFirebaseAuthenticationUseCase{
    override fun invoke(isFirebaseLoginUser: Boolean): Boolean {
        localStore.putValue("SHARED_PREF_FIREBASE_LOGIN_USER", isFirebaseLoginUser)
        // Returns true in every case; the outcome of the write is not checked.
        return true
    }

}
