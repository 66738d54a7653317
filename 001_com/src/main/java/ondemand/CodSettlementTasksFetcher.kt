/*
 * Fetches cash-on-delivery settlement tasks for a date range and a list of hubs through the
 * repository. Any thrown exception becomes a failure result, and on success the response's inner
 * data is unwrapped.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementListRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.SettlementData
import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCodSettlementTasksUseCase

class CodSettlementTasksFetcher(val repo: CODSettlementRepository):FetchCodSettlementTasksUseCase {
    override suspend operator fun invoke(input: FetchCodSettlementTasksUseCase.Input): UseCaseResult<SettlementData> {
        return fetchTasks(input)
    }

    private suspend fun fetchTasks(input: FetchCodSettlementTasksUseCase.Input): UseCaseResult<SettlementData> {
        val request = CashSettlementListRequest(input.fromDate,input.toDate,input.selectedHubList)
        // Any Exception from the repository is turned into a failure result by extractError
        // instead of reaching the caller.
        val res = try {
            UseCaseResult.success(repo.fetchCodTasks(request))
        } catch (t: Exception) {
            t.extractError()
        }
        if(res.isSuccess){
            val data = res.orNull!!
            // The success value is the repository response's nested data, not the response wrapper
            // itself.
            return UseCaseResult.success(data.data!!)
        }
        return UseCaseResult.failure(res.errorData!!)

    }
}
