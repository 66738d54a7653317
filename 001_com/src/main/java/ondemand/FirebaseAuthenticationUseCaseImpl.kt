/*
 * Builds the Firebase authentication output from two local-store entries: the saved token and a
 * login-user flag.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.FirebaseAuthenticationUseCase

class FirebaseAuthenticationUseCaseImpl(private val localStore: LocalStore) :
    FirebaseAuthenticationUseCase {
    override operator fun invoke(): FirebaseAuthenticationUseCase.Output {
        return FirebaseAuthenticationUseCase.Output(
            firebaseToken = getFirebaseToken(),
            isUserRegistered = hasValidFirebaseSession()
        )
    }

    fun getFirebaseToken(): String = localStore.getValue(
        "SHARED_PREF_FIREBASE_TOKEN",
        ""
    )

    fun hasValidFirebaseSession(): Boolean {
        val firebaseToken: String =
            localStore.getValue("SHARED_PREF_FIREBASE_TOKEN", "")
        // isNotBlank rejects a whitespace-only token as well as the empty default, and a missing
        // flag counts as false; for example, a stored token with no flag gives true, while any
        // token with the flag set gives false.
        return firebaseToken.isNotBlank() &&
            !localStore.getValue("SHARED_PREF_FIREBASE_LOGIN_USER", false)
    }
}
