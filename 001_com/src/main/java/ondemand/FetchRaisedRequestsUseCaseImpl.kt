/*
 * Fetches raised transaction requests from HistoryRepository for a date range and a hub selection,
 * then unwraps the BaseResponse envelope. The caller gets either the record list from the response
 * data or the error data produced by extractError.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRaisedRequestsUseCase

class FetchRaisedRequestsUseCaseImpl(private val repo: HistoryRepository) : FetchRaisedRequestsUseCase {
    override suspend fun invoke(input: FetchRaisedRequestsUseCase.Input): UseCaseResult<List<TransactionRecord>> {
        return fetchRaisedRequests(input)
    }

    private suspend fun fetchRaisedRequests(input: FetchRaisedRequestsUseCase.Input): UseCaseResult<List<TransactionRecord>> {
        val requestBody = TransactionHistoryRequestBody(input.fromDate, input.toDate, input.selectedHubList)
        // Any Exception thrown by the repository becomes a failure UseCaseResult here instead of
        // reaching the caller.
        val useCaseResult: UseCaseResult<BaseResponse<List<TransactionRecord>>> = try {
            UseCaseResult.success(repo.fetchRaisedRequests(requestBody))
        } catch (e: Exception) {
            e.extractError()
        }
        return if (useCaseResult.isSuccess) {
           // Strips the BaseResponse wrapper so callers see only the record list, while a failure
           // carries just its error data.
           UseCaseResult.success(useCaseResult.orNull!!.data!!)
        } else {
            UseCaseResult.failure(useCaseResult.errorData!!)
        }
    }
}
