/*
 * Declares the suspend calls the app makes to its backend: organisation lookup, login, check-in
 * and rider state, orders, settlements, QR codes, transaction history, SDK data, app updates and
 * finance payouts. Every function is suspend, so callers must run it inside a coroutine. Most
 * calls wrap their result in BaseResponse. The organisation, login, check-in and rider-state calls
 * return their response types directly, and uploadFile returns nothing.
 */
package com.garlafen.ondemand.riderapp.interactor

import com.garlafen.finance.models.network.FinanceResponse
import com.garlafen.finance.models.network.PayoutData
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementListRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.SettlementData
import com.garlafen.ondemand.riderapp.framework.data.loginhistory.LoginHistoryItem
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrderHistoryData
import com.garlafen.ondemand.riderapp.framework.data.sdk.SDKMasterDataFetchResponse
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.framework.network.model.WithdrawRequestModel
import com.garlafen.ondemand.riderapp.framework.network.model.checkin.CheckInRequest
import com.garlafen.ondemand.riderapp.framework.network.model.checkout.CheckoutRequest
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeResponse
import com.garlafen.ondemand.riderapp.framework.network.model.file.ImageTypeModel
import com.garlafen.ondemand.riderapp.framework.network.model.file.UploadDocumentsData
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppConfigurationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.order.UpcomingOrdersModel
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderStateRequest
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionHistoryRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.transactionhistory.TransactionRecord
import com.garlafen.ondemand.riderapp.models.CallStatusRequest
import com.garlafen.ondemand.riderapp.models.CallStatusUpdateResponse
import ondemand.OrgLoginResponse

interface NetworkClient {

    /**
     * Returns OrgLoginResponse directly, so callers read the result without unwrapping a
     * BaseResponse.
     */
    suspend fun getOrgDetails(orgName: String?): OrgLoginResponse

    suspend fun login(user: UserLogin?): LoginResponse

    /**
     * checkIn, fetchRiderState and postRiderEvents all return RiderStateResponse, so one handling
     * path serves all three results.
     */
    suspend fun checkIn(workerId: String?, checkInRequest: CheckInRequest?): RiderStateResponse

    suspend fun fetchRiderState(): RiderStateResponse

    suspend fun postRiderEvents(riderEvent: RiderStateRequest?): RiderStateResponse

    /**
     * Unlike checkIn, checkout yields a BaseResponse<Boolean> rather than a RiderStateResponse.
     */
    suspend fun checkoutRider(workerId: String?, checkoutRequest: CheckoutRequest?): BaseResponse<Boolean>

    suspend fun fetchUpcomingOrders(hubCode: String?): BaseResponse<UpcomingOrdersModel>

    suspend fun logoutUser(): BaseResponse<Boolean>

    suspend fun fcmTokenUpdate(token: String?): BaseResponse<Boolean>

    /**
     * The dates are plain nullable strings, and this signature does not fix their format.
     */
    suspend fun getOrderHistory(fromDate: String?, toDate: String?): BaseResponse<OrderHistoryData>

    suspend fun fetchAppSetting(workerId: String?): BaseResponse<AppConfigurationData>

    suspend fun getUrlForStorage(model: ImageTypeModel?): BaseResponse<UploadDocumentsData>

    /**
     * Takes a URL string and raw bytes and returns Unit, so a caller learns of a failed upload
     * only if the implementation throws.
     */
    suspend fun uploadFile(uploadUrl: String, bytes: ByteArray)

    suspend fun getLoginHistory(ofDate: String?): BaseResponse<List<LoginHistoryItem>>

    suspend fun fetchCodTasks(body: CashSettlementListRequest?): BaseResponse<SettlementData>

    suspend fun postCashSettlementRequest(body: List<CashSettlementRequest>?): BaseResponse<Boolean>

    suspend fun createQrCode(body: CreateQrCodeRequestBody?): BaseResponse<CreateQrCodeResponse>

    /**
     * fetchRejectedRequests, fetchApprovedRequests and fetchRaisedRequests share the same request
     * and result types, so one body object can be sent to all three.
     */
    suspend fun fetchRejectedRequests(body: TransactionHistoryRequestBody?): BaseResponse<List<TransactionRecord>>

    suspend fun fetchApprovedRequests(body: TransactionHistoryRequestBody?): BaseResponse<List<TransactionRecord>>

    suspend fun fetchRaisedRequests(body: TransactionHistoryRequestBody?): BaseResponse<List<TransactionRecord>>

    suspend fun postWithdrawRequest(body: WithdrawRequestModel?): BaseResponse<Boolean>

    suspend fun sdkMasterDataFetch(): BaseResponse<SDKMasterDataFetchResponse>

    suspend fun checkSdkHealth(): BaseResponse<SdkAppSettings>

    /**
     * Only this call has a nullable payload type, so callers must handle a BaseResponse that
     * carries no CallStatusUpdateResponse.
     */
    suspend fun updateCallReasonSelection(body: CallStatusRequest?): BaseResponse<CallStatusUpdateResponse?>

    suspend fun checkForUpdate(workerId : String?): BaseResponse<AppUpdate>
    suspend fun getFinanceScreenData(date: String?): BaseResponse<FinanceResponse>
    /**
     * All five filters are nullable strings, and this signature does not fix which combination
     * must be filled in.
     */
    suspend fun getRiderPayout(
        month: String?,
        year: String?,
        week: String?,
        date: String?,
        referenceNumber: String?
    ): BaseResponse<PayoutData>

}
