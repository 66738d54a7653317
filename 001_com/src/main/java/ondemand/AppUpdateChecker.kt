/*
 * Asks the update repository whether a newer app version exists for the stored rider and wraps the
 * answer in a UseCaseResult. invoke reads the rider id, checkResult turns a thrown exception into
 * a result through extractError, and invoke then unwraps the response data or passes the error on.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate
import com.garlafen.ondemand.riderapp.interactor.repository.AppUpdateRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.appupdate.CheckForAppUpdateUseCase

class AppUpdateChecker(
    private val repository: AppUpdateRepository,
    private val localStore: LocalStore
) : CheckForAppUpdateUseCase {

    override suspend operator fun invoke(): UseCaseResult<AppUpdate?> {
        val riderId = localStore.getValue("RIDER_ID", "")
        val result = checkResult(riderId = riderId)

        return if (result.isSuccess) {
            // On success only the data field of the response is returned, so a null response or
            // null data both come back as a successful null.
            val appUpdate = result.orNull
            UseCaseResult.success(appUpdate?.data)
        } else {
            // When the failed result carries no error data, a generic snackbar error is used, so a
            // failure always has an ErrorData.
            UseCaseResult.failure(
                error = result.errorData ?: ErrorData.GeneralError(
                    displayType = DisplayType.SnackBar(
                        error = "Something went wrong."
                    )
                )
            )
        }
    }

    private suspend fun checkResult(
        riderId: String
    ): UseCaseResult<BaseResponse<AppUpdate>> = try {
        UseCaseResult.success(repository.checkForUpdate(riderId))
    } catch (e: Exception) {
        e.extractError()
    }
}
