/*
 * Builds the Firebase connection settings from four values kept in the local store and wraps them
 * in a result. Missing keys fall back to empty strings, so an unset setting still gives success
 * with blank fields.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkFirebaseData
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkFirebaseDataUseCase

class SdkFirebaseDataFetcher(private val localStore: LocalStore) :
    FetchSdkFirebaseDataUseCase {
    override operator fun invoke(): UseCaseResult<SdkFirebaseData> {
        return fetchFirebaseData()
    }

    private fun fetchFirebaseData(): UseCaseResult<SdkFirebaseData> {
        return try {
            // Each String cast throws if the stored value has another type; that exception, or any
            // other, is caught below.
            val applicationId = localStore.getValue("firebase_application_id", "") as String
            val databaseUrl = localStore.getValue("firebase_database_url", "") as String
            val apiKey = localStore.getValue("firebase_api_key", "") as String
            val projectId = localStore.getValue("firebase_project_id", "") as String

            val firebaseData = SdkFirebaseData(
                firebaseApplicationID = applicationId,
                firebaseDatabaseURL = databaseUrl,
                firebaseAPIKey = apiKey,
                firebaseProjectID = projectId
            )

            UseCaseResult.success(firebaseData)
        } catch (e: Exception) {
            // The failure carries a snackbar with the exception message, or a fixed fallback text
            // when the message is null.
            UseCaseResult.failure(
                ErrorData.GeneralError(
                    displayType = DisplayType.SnackBar(error = e.message ?: "Error fetching data!")
                )
            )
        }
    }
}
