/*
 * Reads the stored rider and hub codes into an SdkWorkerDetails and wraps it as a success. invoke
 * only delegates to loadWorkerDetails.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkWorkerDetails
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkWorkerDetailsUseCase

class SdkWorkerDetailsFetcher(private val localStore: LocalStore): FetchSdkWorkerDetailsUseCase {
    override fun invoke(): UseCaseResult<SdkWorkerDetails>{
        return loadWorkerDetails()
    }

    fun loadWorkerDetails(): UseCaseResult<SdkWorkerDetails> {
        return try {
            // Missing keys yield empty strings, so a success can carry blank codes.
            val workerCode: String = localStore.getValue("RIDER_CODE", "")
            val hubCode: String = localStore.getValue("HUB_CODE", "")
            val workerDetails = SdkWorkerDetails(workerCode, hubCode)
            UseCaseResult.success(workerDetails)
        } catch (exception: Exception) {
            // Any exception from storage becomes a snackbar failure, using the exception message
            // or a fixed fallback text when it has none.
            val errorStr = exception.message ?: "Error fetching data!"
            UseCaseResult.failure(
                ErrorData.GeneralError(
                    displayType = DisplayType.SnackBar(errorStr)
                )
            )
        }
    }
}
