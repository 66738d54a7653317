/*
 * Logs a rider in. It rejects a blank username or password, saves or clears remembered
 * credentials, and calls the login repository. On success it persists the login data and then runs
 * the FirebaseEventHandler calls in a fixed order. Validation and repository errors come back as
 * failure results rather than exceptions, and nothing after the network call runs when the call
 * fails.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse
import com.garlafen.ondemand.riderapp.interactor.repository.RiderLoginRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.LoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveLoginDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveUserCredentialsUseCase

class LoginRiderUseCaseImpl(private val repo: RiderLoginRepository, private val saveLoginDataUseCase: SaveLoginDataUseCase, private val saveCreds: SaveUserCredentialsUseCase) :
    LoginRiderUseCase {
    override suspend operator fun invoke(login: UserLogin): UseCaseResult<LoginResponse> {
        // Trimming makes whitespace-only input count as empty. The username is checked first, so
        // when both fields are blank only its message is shown.
        if (login.username.trim().isEmpty()) return UseCaseResult.failure(
            ErrorData.GeneralError(
                displayType = DisplayType.SnackBar(
                    "Username can't be empty"
                )
            )
        )

        if (login.password.trim().isEmpty()) return UseCaseResult.failure(
            ErrorData.GeneralError(
                displayType = DisplayType.SnackBar("Password can't be empty")
            )
        )

        return performLogin(login)
    }

    private suspend fun performLogin(login: UserLogin): UseCaseResult<LoginResponse> {
        // Credentials are saved before the network call, so they change even when the login then
        // fails.
        saveUserCredentials(login)

        val res = try {
            UseCaseResult.success(repo.loginRider(login))
        } catch (t: Exception) {
            t.extractError()
        }

        if (!res.isSuccess) return res

        saveLoginDataUseCase(res.orNull!!)

        FirebaseEventHandler.initializeFirebase()
        FirebaseEventHandler.setUserPropertyUpdated(false)
        FirebaseEventHandler.updateUserDetailAfterLogin()

        return res
    }

    private fun saveUserCredentials(login: UserLogin) {
        try {
            val input = if (login.rememberCreds == true) {
                SaveUserCredentialsUseCase.Input(login.username, login.password)
            } else {
                // Unless rememberCreds is exactly true, which includes null, empty strings are
                // saved and replace any previously remembered credentials.
                SaveUserCredentialsUseCase.Input("", "")
            }
            saveCreds(input)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
