/*
 * Sends the rider's chosen call status for one order to the server and turns the reply into a
 * Boolean result. The input becomes a single call log stamped with the current time. An exception
 * from the repository call becomes a failure result through extractError. A reply that explicitly
 * reports success as false becomes a snackbar failure.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.repository.StatusUpdateRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.statusupdate.CallReasonStatusUpdateUseCase
import com.garlafen.ondemand.riderapp.models.CallLogs
import com.garlafen.ondemand.riderapp.models.CallStatusRequest
import com.garlafen.ondemand.riderapp.models.CallStatusUpdateResponse

class CallReasonStatusUpdateUseCaseImpl(
    private val repository: StatusUpdateRepository
) : CallReasonStatusUpdateUseCase {
    override suspend fun invoke(input: CallReasonStatusUpdateUseCase.Input): UseCaseResult<Boolean> {
        val result = try {
            // The request always carries a list of exactly one log.
            val callStatusRequest = CallStatusRequest(
                arrayListOf(
                    CallLogs(
                        input.reference_number,
                        input.status,
                        input.message,
                        DateTime.currentTimeMillis()
                    )
                )
            )
            UseCaseResult.success(
                repository.updateCallReasonSelection(callStatusRequest) as BaseResponse<CallStatusUpdateResponse>
            )
        } catch (ex: Exception) {
            // Any exception, network or otherwise, becomes a failed UseCaseResult instead of
            // propagating to the caller.
            ex.extractError()
        }
        return when {
            result.isSuccess -> {
                val updatedStatus: BaseResponse<CallStatusUpdateResponse>? = result.orNull
                // Only an explicit false counts as a rejection; if data or success is null, the
                // update is treated as having succeeded.
                val callStatus = updatedStatus?.data?.success
                //[ callStatus is false ]
                if (callStatus != null && !callStatus) {
                    // Shows the first failure's message, or the fixed text when the failures list
                    // is empty or missing.
                    val failureMessage = updatedStatus?.data?.failures?.firstOrNull()?.message ?: "Error updating status"
                    UseCaseResult.failure(
                        ErrorData.GeneralError(
                            displayType = DisplayType.SnackBar(error = failureMessage)
                        )
                    )
                } else {
                    UseCaseResult.success(true)
                }
            }
            //if failed to update status
            else -> UseCaseResult.failure(result.errorData!!)
        }
    }

}
