/*
 * Exposes the rider's history data through one injected network client: orders over a from–to
 * range, logins for a given date, transaction requests in rejected, approved and raised states,
 * and submission of a withdrawal request.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.loginhistory.LoginHistoryItem
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrderHistoryData
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.WithdrawRequestModel
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository

class HistoryRepositoryImpl(private val client: NetworkClient): HistoryRepository {
    /**
     * Each method forwards straight to the network client and returns its result as is, so any
     * error handling happens in the callers.
     */
    override suspend fun getOrderHistory(fromDate: String, toDate: String): BaseResponse<OrderHistoryData> {
       // The date strings are passed unchanged, so their format must already be the one the client
       // expects.
       return client.getOrderHistory(fromDate,toDate)
    }

    override suspend fun getLoginHistory(ofDate: String): BaseResponse<List<LoginHistoryItem>> {
       return client.getLoginHistory(ofDate)
    }

    /**
     * The rejected, approved and raised fetches take the same request body type, so a caller can
     * build one body and reuse it for all three lists.
     */
    override suspend fun fetchRejectedRequests(body: TransactionHistoryRequestBody): BaseResponse<List<TransactionRecord>> {
        return client.fetchRejectedRequests(body)
    }

    override suspend fun fetchApprovedRequests(body: TransactionHistoryRequestBody): BaseResponse<List<TransactionRecord>> {
        return client.fetchApprovedRequests(body)
    }

    override suspend fun fetchRaisedRequests(body: TransactionHistoryRequestBody): BaseResponse<List<TransactionRecord>> {
        return client.fetchRaisedRequests(body)
    }

    /**
     * The Boolean inside the response is whatever the client returns, and it is not checked here.
     */
    override suspend fun postWithdrawRequest(body: WithdrawRequestModel): BaseResponse<Boolean> {
        return client.postWithdrawRequest(body)
    }
}
