/*
 * Fetches a rider's login history for one day. The millisecond time is formatted as a yyyy-MM-dd
 * date, requested from the history repository and wrapped in a UseCaseResult. A thrown exception
 * becomes a failure through extractError. A successful response with null data, or with only null
 * items, becomes a snackbar "No Data Available" failure.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.data.loginhistory.LoginHistoryItem
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.loginhistory.FetchLoginHistoryUseCase

class LoginHistoryFetcher(private val historyRepository: HistoryRepository) :
    FetchLoginHistoryUseCase {
    override suspend operator fun invoke(timeMs: Long) = fetchLoginHistory(timeMs)

    suspend fun fetchLoginHistory(timeMs: Long): UseCaseResult<List<LoginHistoryItem>> {

        val date = DateTime.format(timeMs, "yyyy-MM-dd")
        val result: UseCaseResult<BaseResponse<List<LoginHistoryItem?>?>> = try {
            UseCaseResult.success(
                historyRepository.getLoginHistory(date) as BaseResponse<List<LoginHistoryItem?>?>
            )
        } catch (e: Exception) {
            e.extractError()
        }

        if (result.isSuccess) {
            // Null items are removed before the emptiness check. For example, data of [null, null]
            // filters to an empty list and takes the failure branch.
            return result.orNull?.data?.filterNotNull()
                .takeIf { !it.isNullOrEmpty() }
                ?.let {
                    UseCaseResult.success(it)
                } ?: UseCaseResult.failure(
                ErrorData.GeneralError(
                    isVisible = true,
                    displayType = DisplayType.SnackBar(error = "No Data Available")
                )
            )
        } else {
            // A failed result is expected to carry non-null errorData here.
            return UseCaseResult.failure(result.errorData!!)
        }
    }
}
