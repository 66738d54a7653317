/*
 * Runs a throttled fetch of SDK app settings. invoke compares the time since the last recorded
 * request with an interval held in the local store, and only once that interval has passed does it
 * record a new timestamp and call the repository. Data from a successful response is written back
 * to the store, including the interval itself, so the response sets how often later calls go out.
 * A skipped call succeeds with null, a response with no data becomes a snackbar error, and an
 * unauthorised error clears the local store.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkHealthDataUseCase

class FetchSdkHealthDataUseCaseImpl(
    private val localStore: LocalStore,
    private val repo: SDKRepository,
) : FetchSdkHealthDataUseCase {
    override suspend fun invoke(): UseCaseResult<SdkAppSettings?> {
        return if (shouldFetchSdkHealthData()) {
            // The timestamp is stored before the request is made, so a failed or slow request
            // still holds off the next attempt for a full interval.
            updateTimestampOfLastFetchRequest()
            checkSdkHealth()
        } else {
            UseCaseResult.success(null)
        }
    }

    private suspend fun checkSdkHealth(): UseCaseResult<SdkAppSettings?> {
        val result: UseCaseResult<BaseResponse<SdkAppSettings>> = try {
            UseCaseResult.success(repo.checkSdkHealth())
        } catch (e: Exception) {
            // Any exception from the repository is turned into an error result by extractError, so
            // checkSdkHealth does not throw for a failed request.
            e.extractError()
        }
        return if (result.isSuccess) {
            val appSettings = result.orNull?.data
            // A successful call can still carry null data, and that case is reported as a failure
            // rather than as a skipped fetch.
            if (appSettings != null) {
                saveDataIntoLocalStore(appSettings)
                UseCaseResult.success(appSettings)
            } else {
                UseCaseResult.failure(ErrorData.GeneralError(displayType = DisplayType.SnackBar("Error fetching data.")))
            }
        } else {
            val errorData = result.errorData
            if (errorData is ErrorData.Unauthorised) {
                // Only an unauthorised error clears the store, and it clears all of it, not just
                // the SDK keys written below.
                localStore.clear()
            }
            UseCaseResult.failure(errorData!!)
        }
    }

    private fun shouldFetchSdkHealthData(): Boolean {
        val lastFetchTime = localStore.getValue(
            "sdk_health_check_api_calling_time",
            0L
        )
        val currentTime = DateTime.currentTimeMillis()
        val timeSinceLastFetchInMs = currentTime - lastFetchTime
        val fetchIntervalInMs = localStore.getValue(
            "sdk_health_check_api_interval",
            20000L
        )
        // The comparison is strictly greater. With the default 20000 ms interval and a last fetch
        // at 1,000,000, a call at 1,020,000 skips and a call at 1,020,001 fetches. With no stored
        // timestamp, the default of 0 makes the elapsed time equal the current time.
        return timeSinceLastFetchInMs > fetchIntervalInMs
    }

    private fun updateTimestampOfLastFetchRequest() {
        val currentTimeInMs = DateTime.currentTimeMillis()
        localStore.putValue(
            sharedPrefKey = "sdk_health_check_api_calling_time",
            value = currentTimeInMs
        )
    }


    /**
     * The saved interval is what shouldFetchSdkHealthData reads on later calls. A null mixpanel
     * token is stored as an empty string, so the store always receives a String under that key.
     */
    private fun saveDataIntoLocalStore(sdkAppSettings: SdkAppSettings) {
        localStore.putValue(
            "sdk_health_check_api_interval",
            sdkAppSettings.sdkHealthCheckAPIInterval
        )
        localStore.putValue(
            "update_firebase_coordinates",
            sdkAppSettings.updateFirebaseCoordinates
        )
        localStore.putValue(
            "firebase_ping_interval",
            sdkAppSettings.firebasePingInterval
        )
        localStore.putValue(
            "PREF_SDK_MIXPANEL_PROJECT_TOKEN",
            sdkAppSettings.mixpanelProjectToken ?: ""
        )
    }
}
