/*
 * Fetches a rider's payout for a given month, year, week, day and reference number, and turns the
 * repository's base response into a use-case result. The repository call is wrapped so that a
 * thrown exception becomes a failed result. The attempt is then logged to Firebase. A successful
 * call is accepted only when the response's success flag is true and it carries data; otherwise a
 * snack-bar error is produced.
 */
package ondemand

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.finance.interactors.usecase.payoutscreen.FetchRiderPayoutUseCase
import com.garlafen.finance.models.network.PayoutData
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler

internal class FetchRiderPayoutUseCaseImpl(
    private val repository: FinanceModuleRepository,
) : FetchRiderPayoutUseCase {
    override suspend fun invoke(input: FetchRiderPayoutUseCase.Input): UseCaseResult<PayoutData> {
        val result =
            try {
                val response = repository.getRiderPayout(
                    input.month, input.year, input.week, input.day, input.referenceNumber
                )
                UseCaseResult.success(response)
            } catch (exception: Exception) {
                // Converting the exception here keeps the Firebase log and the unwrapping below on
                // one path for both outcomes.
                exception.extractError()
            }

        FirebaseEventHandler.logFunctionEvent("FetchRiderPayoutUseCaseImpl",
            mapOf("query" to input, "result" to result.isSuccess))

        return if (result.isSuccess) {
            val baseResponse = result.orNull
            // A response whose success is false or null, or whose data is null, falls through to
            // the "absent for this duration" failure.
            val resultData = baseResponse?.takeIf { it.success == true }?.data
            if (resultData != null) {
                UseCaseResult.success(resultData)
            } else UseCaseResult.failure(
                ErrorData.GeneralError(
                    true,
                    DisplayType.SnackBar("Data appears to be absent for this duration")
                )
            )
        } else {
            result.errorData?.let {
                UseCaseResult.failure(it)
            } ?: UseCaseResult.failure(
                ErrorData.GeneralError(
                    true,
                    DisplayType.SnackBar("Some Error Occurred")
                )
            )
        }
    }
}
