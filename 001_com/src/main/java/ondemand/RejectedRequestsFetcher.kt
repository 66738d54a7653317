/*
 * Fetches rejected transaction records for a date range and hub selection from the history
 * repository and returns them as a use-case result. Exceptions from the repository are turned into
 * a failure by extractError. A success is unwrapped to its record list, and a failure passes on
 * its error data.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRejectedRequestsUseCase

class RejectedRequestsFetcher(
    private val repo: HistoryRepository
) : FetchRejectedRequestsUseCase {
    override suspend operator fun invoke(input: FetchRejectedRequestsUseCase.Input): UseCaseResult<List<TransactionRecord>> {
        val requestBody =
            TransactionHistoryRequestBody(input.fromDate, input.toDate, input.selectedHubList)
        // Any Exception thrown by the repository call is converted here rather than propagated to
        // the caller.
        val result: UseCaseResult<BaseResponse<List<TransactionRecord>>> = try {
            UseCaseResult.success(repo.fetchRejectedRequests(requestBody))
        } catch (e: Exception) {
            e.extractError()
        }
        if (result.isSuccess) {
            // Unwraps the response envelope so callers receive only the record list.
            val res = result.orNull!!
            return UseCaseResult.success(res.data!!)
        } else {
            // The error data is passed on unchanged as a failure of the list result type.
            return UseCaseResult.failure(result.errorData!!)
        }
    }
}
