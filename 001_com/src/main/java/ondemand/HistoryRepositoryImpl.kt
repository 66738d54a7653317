package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.WithdrawRequestModel
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository

class HistoryRepositoryImpl(private val client: NetworkClient): HistoryRepository {
    /**
     * Each method forwards straight to the network client and returns its untyped result, so any
     * parsing or error handling happens in the callers.
     */
    override suspend fun getOrderHistory(fromDate: String, toDate: String): Any {
       return client.getOrderHistory(fromDate,toDate)
    }

    override suspend fun getLoginHistory(riderId: String): Any {
       return client.getLoginHistory(riderId)
    }

    override suspend fun fetchRejectedRequests(body: TransactionHistoryRequestBody): Any {
        return client.fetchRejectedRequests(body)
    }

    override suspend fun fetchApprovedRequests(body: TransactionHistoryRequestBody): Any {
        return client.fetchApprovedRequests(body)
    }

    override suspend fun fetchRaisedRequests(body: TransactionHistoryRequestBody): Any {
        return client.fetchRaisedRequests(body)
    }

    override suspend fun postWithdrawRequest(body: WithdrawRequestModel): Any {
        return client.postWithdrawRequest(body)
    }
}
