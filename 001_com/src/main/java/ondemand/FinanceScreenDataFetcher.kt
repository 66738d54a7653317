/*
 * Loads the finance overview for today's date and turns the response into a use-case result.
 * Exceptions from the repository become a failed result, and every call is logged with its date
 * and success flag. A successful response without overview data is still reported as a SnackBar
 * error.
 */
package ondemand

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.finance.interactors.usecase.financescreen.FetchFinanceScreenDataUseCase
import com.garlafen.finance.models.network.FinanceData
import com.garlafen.finance.models.network.FinanceResponse
import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse

/**
 * Fetches today's finance overview; an empty overview or a failed request yields a SnackBar error.
 */
class FinanceScreenDataFetcher(
    private val repo: FinanceModuleRepository,
) : FetchFinanceScreenDataUseCase {
    override suspend fun invoke(params: Any): UseCaseResult<List<FinanceData>> {
        val date = DateTime.format(DateTime.currentTimeMillis(), "yyyy-MM-dd")
        // extractError turns any exception into a failed result, so this method returns a failure
        // instead of throwing.
        val result: UseCaseResult<BaseResponse<FinanceResponse>> = try {
            UseCaseResult.success(repo.getFinanceScreenData(date))
        } catch (e: Exception) {
            e.extractError()
        }
        // This is logged before the outcome is examined, so failed and empty fetches are recorded
        // too. The result flag reflects the request itself, not whether overview data came back.
        FirebaseEventHandler.logFunctionEvent(
            "FetchFinanceScreenDataUseCaseImpl",
            mapOf("query" to date, "result" to result.isSuccess)
        )
        return if (result.isSuccess) {
            val overview = result.orNull?.data?.overview
            if (overview != null && !overview.isEmpty()) {
                UseCaseResult.success(overview)
            } else {
                UseCaseResult.failure(
                    ErrorData.GeneralError(
                        true,
                        DisplayType.SnackBar("Data appears to be absent for this screen")
                    )
                )
            }
        } else {
            // A failure's own errorData is passed on, and the generic SnackBar error is used only
            // when it is null.
            result.errorData?.let { UseCaseResult.failure(it) } ?: UseCaseResult.failure(
                ErrorData.GeneralError(
                    true,
                    DisplayType.SnackBar("Some Error Occurred")
                )
            )
        }
    }
}
