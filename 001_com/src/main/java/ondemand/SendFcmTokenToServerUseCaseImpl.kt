/*
 * Sends the FCM token held in the local store to the server through the update repository and
 * reduces the outcome to a boolean result. A blank or missing token fails at once with a snackbar
 * message and makes no network call. An exception thrown by the repository is turned into error
 * data by extractError, and that error is returned as the failure.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.repository.UpdateFcmTokenRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.SendFcmTokenToServerUseCase

class SendFcmTokenToServerUseCaseImpl(
    private val localStore: LocalStore,
    private val updateFcmTokenRepository: UpdateFcmTokenRepository
) : SendFcmTokenToServerUseCase {

    override suspend fun invoke(): UseCaseResult<Boolean> {
        // The empty default makes a missing key fall into the blank-token branch below.
        val fcmToken = localStore.getValue("FCM_TOKEN", "")

        println("\n\nfcm_token: $fcmToken")

        return if (fcmToken.isNotBlank()) {

            val result: UseCaseResult<BaseResponse<Boolean>> = try {
                UseCaseResult.success(updateFcmTokenRepository.updateFcmToken(fcmToken))
            } catch (e: Exception) {
                e.extractError()
            }
            // Success means only that the repository call returned without throwing; the
            // response's own boolean is not inspected, so any returned response yields true.
            if (result.isSuccess) {
                UseCaseResult.success(true)
            } else {
                UseCaseResult.failure(result.errorData!!)
            }
        } else {
            UseCaseResult.failure(ErrorData.GeneralError(displayType = DisplayType.SnackBar("Token not found in cache.")))
        }
    }
}
