/*
 * Fetches SDK master data for a rider and caches its parts in the local store. The caller's token,
 * org ID and rider ID are written before the repository call. A later org ID or rider ID from the
 * response may overwrite them. When the response carries data, Firebase settings are always saved,
 * and worker details and app settings are saved only when present. A missing body yields a
 * snackbar error.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.sdk.SDKMasterDataFetchResponse
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkWorkerDetails
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchMasterDataUseCase

class SdkMasterDataFetcher(
    val repo: SDKRepository,
    val localStore: LocalStore
) : FetchMasterDataUseCase {
    suspend override operator fun invoke(input: FetchMasterDataUseCase.Input): UseCaseResult<SDKMasterDataFetchResponse> = fetchMasterData(input)

    suspend fun fetchMasterData(input: FetchMasterDataUseCase.Input): UseCaseResult<SDKMasterDataFetchResponse> {
        localStore.putValue("ACCESS_TOKEN", input.authToken)
        localStore.putValue("USER_LOGIN_ORG_ID", input.orgId)
        localStore.putValue("RIDER_ID", input.riderId)
        val result: UseCaseResult<BaseResponse<SDKMasterDataFetchResponse>> = try {
            UseCaseResult.success(repo.sdkMasterDataFetch())
        } catch (e: Exception) {
            e.extractError()
        }
        // Any result that is not a success is mapped to a failure carrying its error data, not
        // only one flagged as a failure.
        return if (!result.isSuccess) {
            UseCaseResult.failure(result.errorData!!)
        } else {
            val safeData = result.orNull?.data
            // If either the response or its data is null, this block is skipped and the elvis
            // falls through to the generic error.
            safeData?.let { masterDataResponse ->
                masterDataResponse.orgId?.let {
                    // The server's org ID replaces the one stored from the input; a null org ID
                    // keeps the input value.
                    localStore.putValue("USER_LOGIN_ORG_ID", it)
                }
                storeFirebaseConfig(masterDataResponse)
                masterDataResponse.workerDetails?.let { workerDetails ->
                    storeWorkerDetails(workerDetails)
                }
                masterDataResponse.appSettings?.let { appSettings ->
                    storeAppSettings(appSettings)
                }
                UseCaseResult.success(masterDataResponse)
            } ?: errorResult("Error Fetching Data")
        }
    }

    /**
     * Copies the four Firebase connection values from the response into the local store. It runs
     * even when worker details and app settings are absent.
     */
    fun storeFirebaseConfig(data: SDKMasterDataFetchResponse) {
        localStore.putValue("firebase_application_id", data.firebaseApplicationId)
        localStore.putValue("firebase_database_url", data.firebaseDatabaseUrl)
        localStore.putValue("firebase_api_key", data.firebaseApiKey)
        localStore.putValue("firebase_project_id", data.firebaseProjectId)
    }

    fun storeWorkerDetails(details: SdkWorkerDetails) {
        localStore.putValue("RIDER_CODE", details.riderCode)
        localStore.putValue("HUB_CODE", details.hubCode)
        // Overwrites the rider ID stored from the input with the one the server reports.
        localStore.putValue("RIDER_ID", details.riderId)
        localStore.putValue("SHARED_PREF_FIREBASE_TOKEN", details.firebaseToken)
    }

    /**
     * Example: with an interval of 60000 and a current time of 1000000, the next health check time
     * is stored as 1060000. The interval must use the same unit as DateTime.currentTimeMillis.
     */
    fun storeAppSettings(settings: SdkAppSettings) {
        localStore.putValue("sdk_health_check_api_interval", settings.sdkHealthCheckAPIInterval)
        // The next health check is due one interval from now
        localStore.putValue(
            "HEALTH_CHECK_API_CALL_TIME",
            DateTime.currentTimeMillis() + settings.sdkHealthCheckAPIInterval
        )
        localStore.putValue("update_firebase_coordinates", settings.updateFirebaseCoordinates)
        localStore.putValue("firebase_ping_interval", settings.firebasePingInterval)
        // A null Mixpanel token is stored as an empty string.
        localStore.putValue("PREF_SDK_MIXPANEL_PROJECT_TOKEN", settings.mixpanelProjectToken ?: "")
    }

    fun errorResult(message: String): UseCaseResult<SDKMasterDataFetchResponse> {
        return UseCaseResult.failure(ErrorData.GeneralError(false, DisplayType.SnackBar(message)))
    }
}
