package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.AccessToken
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentShiftDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.Rider
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAppConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveHubDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveLoginDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase

/**
 * Concrete implementation of [SaveLoginDataUseCase].
 * Persists the relevant parts of a [LoginResponse] into local storage and feeds other layers
 * (e.g. [saveAppConfigUseCase]).
 *
 * @param localStore local key/value storage used for persisting primitive values.
 * @param saveAppConfigUseCase used to persist the [AppConfigurationData][com.garlafen.ondemand.riderapp.framework.network.model.login.AppConfigurationData] portion of the login response.
 */
class LoginDataSaver(
    private val localStore: LocalStore,
    private val saveAppConfigUseCase: SaveAppConfigUseCase,
    private val saveHubDetailUseCase: SaveHubDetailUseCase,
    private val updateRiderStatusUseCase: UpdateRiderStatusUseCase
) : SaveLoginDataUseCase {
    /**
     * Each present part of the response is saved in turn; a null part is skipped, so an empty
     * response still returns true. Writes are not rolled back, so a failure part-way leaves
     * earlier values stored.
     */
    override suspend fun invoke(loginResponse: LoginResponse): Boolean {
        try {
            loginResponse.access_token?.let { accessToken -> saveAccessToken(accessToken) }
            loginResponse.worker?.let { rider -> saveRiderDetails(rider) }
            loginResponse.app_settings?.let { appSettings ->
                saveAppConfigUseCase(appSettings)
            }
            loginResponse.hub?.let { hub -> saveHubDetailUseCase(hub) }
            // Runs after the hub and app settings are saved, so the rider state update sees them
            // already stored.
            loginResponse.shift_details?.let { details -> updateRiderState(details) }
            loginResponse.firebase_access_token?.let { firebaseToken -> saveFirebaseToken(firebaseToken) }
        } catch (e: Exception) {
            // Any exception from a save step is swallowed and reported only as false; later steps
            // in the sequence are not attempted.
            return false
        }
        return true
    }

    private fun saveFirebaseToken(firebaseToken: String) {
        localStore.putValue("SHARED_PREF_FIREBASE_TOKEN", firebaseToken)
    }

    /**
     * Only the current state is known at login, so the transaction id lists are left out; a null
     * state updates nothing.
     */
    private suspend fun updateRiderState(shiftDetails: CurrentShiftDetails) {
        shiftDetails.current_state?.let {
            updateRiderStatusUseCase.invoke(
                RiderStateResponse(
                    current_state = it
                )
            )
        }
    }

    /**
     * Saves the rider values from the response to local storage.
     * @param rider [Rider] object from the response.
     */
    private fun saveRiderDetails(rider: Rider) {
        // These keys are written one by one with whatever the response holds, including null
        // fields.
        localStore.putValue("RIDER_ID", rider.riderId)
        localStore.putValue("RIDER_NAME", rider.name)
        localStore.putValue("RIDER_CODE", rider.code)
        localStore.putValue("shared_pref_phone", rider.phone)
        localStore.putValue("SHARED_PREF_RIDER_ADDRESS", rider.address)
        localStore.putValue("USER_LOGIN_WORKER_TYPE", rider.workerType)
    }

    /**
     * Saves the access token from the response to local storage.
     * @param accessToken [AccessToken] object from the response.
     */
    private fun saveAccessToken(accessToken: AccessToken) {
        // Only the inner token string is stored, under the same key other readers of the access
        // token use.
        localStore.putValue("ACCESS_TOKEN", accessToken.id)
    }
}
