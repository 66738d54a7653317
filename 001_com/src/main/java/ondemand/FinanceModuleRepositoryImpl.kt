/*
 * Finance repository backed by NetworkClient: both methods forward their arguments to the client
 * and return its BaseResponse as is, with no caching or conversion.
 */
package ondemand

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.finance.models.network.FinanceResponse
import com.garlafen.finance.models.network.PayoutData
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.NetworkClient

class FinanceModuleRepositoryImpl(private val client: NetworkClient) : FinanceModuleRepository {
    override suspend fun getFinanceScreenData(date: String): BaseResponse<FinanceResponse> {

        return client.getFinanceScreenData(date)
    }

    override suspend fun getRiderPayout(
        month: String,
        year: String,
        week: String,
        date: String,
        referenceNumber: String
    ): BaseResponse<PayoutData> {
        // Arguments go positionally in month, year, week, date, referenceNumber order, so this
        // order must match the client's parameters.
        return client.getRiderPayout(month, year, week, date, referenceNumber)
    }
}
