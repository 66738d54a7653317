/*
 * Fetches approved transaction requests for a date range and a list of hubs through the history
 * repository, returning the records in a UseCaseResult. The input fields are copied into a request
 * body, and the repository call is wrapped so that any exception becomes a failed result through
 * extractError rather than escaping.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchApprovedRequestsUseCase

class FetchApprovedRequestsUseCaseImpl(
    private val repo: HistoryRepository,
) : FetchApprovedRequestsUseCase {

    override suspend fun invoke(input: FetchApprovedRequestsUseCase.Input): UseCaseResult<List<TransactionRecord>> {
        return fetchApprovedRequests(input)
    }

    private suspend fun fetchApprovedRequests(input: FetchApprovedRequestsUseCase.Input): UseCaseResult<List<TransactionRecord>> {
        val body = TransactionHistoryRequestBody(
            fromDate = input.fromDate,
            toDate = input.toDate,
            hubIDList = input.selectedHubList
        )
        val responseUseCaseResult = try {
            val response = repo.fetchApprovedRequests(body)
            UseCaseResult.success(response)
        } catch (e: Exception) {
            e.extractError()
        }
        if (responseUseCaseResult.isSuccess) {
            // Both the success value and its data field are asserted non-null; a successful
            // response whose data is null throws NullPointerException here, outside the try block.
            return UseCaseResult.success(responseUseCaseResult.orNull!!.data!!)
        }
        // Reached only when the result is not a success; errorData is asserted non-null.
        return UseCaseResult.failure(responseUseCaseResult.errorData!!)
    }
}
