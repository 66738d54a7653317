/*
 * Declares suspending history calls: order history over a date range, login history for one date,
 * three transaction-request lists, and posting a withdraw request. Every result is wrapped in
 * BaseResponse. Dates are plain Strings, so the type enforces no format.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.data.loginhistory.LoginHistoryItem
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrderHistoryData
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.WithdrawRequestModel
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord

interface HistoryRepository {
	/**
	 * Both dates are Strings, so nothing here checks that fromDate comes before toDate.
	 */
	suspend fun getOrderHistory(
		fromDate: String,
		toDate: String
	): BaseResponse<OrderHistoryData>

	suspend fun getLoginHistory(ofDate: String): BaseResponse<List<LoginHistoryItem>>

	/**
	 * The rejected, approved and raised fetches share one request body type and one result type
	 * and differ only by which method is called.
	 */
	suspend fun fetchRejectedRequests(body: TransactionHistoryRequestBody): BaseResponse<List<TransactionRecord>>

	suspend fun fetchApprovedRequests(body: TransactionHistoryRequestBody): BaseResponse<List<TransactionRecord>>

	suspend fun fetchRaisedRequests(body: TransactionHistoryRequestBody): BaseResponse<List<TransactionRecord>>

	/**
	 * This is the only method in the interface that posts data, and its result carries just a
	 * Boolean.
	 */
	suspend fun postWithdrawRequest(body: WithdrawRequestModel): BaseResponse<Boolean>
}
