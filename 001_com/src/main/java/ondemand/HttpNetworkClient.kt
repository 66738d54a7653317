/*
 * Implements NetworkClient over a Ktor HttpClient, turning each method into a single HTTP request
 * and decoding the reply into the declared return type. Most paths are relative and carry no host,
 * so where they go and how bodies are serialized depend on how the injected client is set up.
 * Inputs travel as query parameters, one header or a JSON-style request body. Most methods return
 * the decoded BaseResponse wrapper; getOrgDetails and login pass it through a converter first, and
 * uploadFile returns nothing. The client is the only shared state, and the methods impose no call
 * order on one another.
 */
package ondemand

import com.garlafen.finance.constants.GET_FINANCE_SCREEN_DATA
import com.garlafen.finance.constants.GET_RIDER_PAYOUT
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
import com.garlafen.ondemand.riderapp.framework.network.model.FCMTokenRequest
import com.garlafen.ondemand.riderapp.framework.network.model.OrganisationData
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
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.models.CallStatusRequest
import com.garlafen.ondemand.riderapp.models.CallStatusUpdateResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class HttpNetworkClient(@JvmField val client: HttpClient) : NetworkClient {

    /**
     * The organisation name goes in a request header, not the query. Ktor's header() adds nothing
     * for a null value, so a null name sends the request without that header. The decoded
     * BaseResponse<OrganisationData> is handed to toOrganisationDetails, and its result is
     * returned.
     */
    override suspend fun getOrgDetails(organisationPrettyName: String?): OrgLoginResponse =
        toOrganisationDetails(client.get(urlString = "RiderApp/orgdetails") {
            header("organisation-pretty-name", organisationPrettyName)
        }.body<BaseResponse<OrganisationData>>())


    /**
     * The reply is decoded as BaseResponse<LoginResponse> and then unwrapped by toLoginResponse.
     * The caller therefore gets a bare LoginResponse rather than the wrapper that most other
     * methods return.
     */
    override suspend fun login(login: UserLogin?): LoginResponse =
        toLoginResponse(client.post(urlString = "RiderApp/login") {
            setBody(login)
        }.body<BaseResponse<LoginResponse>>())

    /**
     * The worker id goes in the query string and the request model in the body. Ktor's parameter()
     * skips null values, so a null workerId yields a URL with no worker_id at all. The result is a
     * bare RiderStateResponse, the same type that fetchRiderState and postRiderEvents return.
     */
    override suspend fun checkIn(workerId: String?, request: CheckInRequest?): RiderStateResponse =
        client.post(urlString = "RiderApp/onDemand/onDuty") {
            parameter("worker_id", workerId)
            setBody(request)
        }.body()

    override suspend fun fetchRiderState(): RiderStateResponse =
        client.get(urlString = "RiderApp/riderState").body()

    /**
     * Uses the same path as fetchRiderState. Only the HTTP method differs: GET reads the state,
     * while POST sends the event in the body.
     */
    override suspend fun postRiderEvents(request: RiderStateRequest?): RiderStateResponse =
        client.post(urlString = "RiderApp/riderState")
        {
            setBody(request)
        }.body()

    /**
     * Mirrors checkIn: the worker id goes in the query and the model in the body. Note that this
     * path lacks the onDemand segment used by the on-duty call. The reply is only a Boolean flag
     * in the wrapper.
     */
    override suspend fun checkoutRider(
        workerId: String?,
        request: CheckoutRequest?
    ): BaseResponse<Boolean> =
        client.post(urlString = "RiderApp/offDuty") {
            parameter("worker_id", workerId)
            setBody(request)
        }.body()

    /**
     * A null hubCode is dropped from the query rather than sent as empty.
     */
    override suspend fun fetchUpcomingOrders(hubCode: String?): BaseResponse<UpcomingOrdersModel> =
        client.get(
            urlString = "RiderApp/getUpcomingOrder"
        ) {
            parameter("hub_code", hubCode)
        }.body()

    override suspend fun logoutUser(): BaseResponse<Boolean> =
        client.post(
            urlString = "RiderApp/logout"
        ) {
            // Sends an explicitly empty body.
            setBody<Any?>(null)
        }.body()

    /**
     * Both dates are forwarded as given, with no parsing. Each one is left out of the query when
     * null, so passing only fromDate sends just from_date.
     */
    override suspend fun getOrderHistory(
        fromDate: String?,
        toDate: String?
    ): BaseResponse<OrderHistoryData> =
        client.get(
            urlString = "RiderApp/getAllOrders"
        ) {
            parameter("from_date", fromDate)
            parameter("to_date", toDate)
        }.body<BaseResponse<OrderHistoryData>>()

    override suspend fun fetchAppSetting(workerId: String?): BaseResponse<AppConfigurationData> =
        client.get(
            urlString = "RiderApp/appSettings"
        ) {
            parameter("worker_id", workerId)
        }.body()

    override suspend fun getUrlForStorage(model: ImageTypeModel?): BaseResponse<UploadDocumentsData> =
        client.post(urlString = "RiderApp/uploadDocuments") {
            setBody(model)
        }.body()

    /**
     * Unlike the other calls, url is used as a full target and the bytes are sent raw with a PUT.
     * The content type is fixed to JPEG whatever the bytes hold. The response is never read, so
     * the method completes whatever status the server returns unless the call itself throws.
     */
    override suspend fun uploadFile(
        url: String,
        bytes: ByteArray
    ) {
        client.put(urlString = url) {
            contentType(ContentType.Image.JPEG)
            setBody(bytes)
        }
    }

    override suspend fun getLoginHistory(
        date: String?
    ): BaseResponse<List<LoginHistoryItem>> =
        client.get(urlString = "RiderApp/riderLoginHours/v1") {
            parameter("date", date)
        }.body()

    override suspend fun fetchCodTasks(request: CashSettlementListRequest?): BaseResponse<SettlementData> =
        client.post(urlString = "RiderApp/CashSettlement/v2/codTasks") {
            setBody(request)
        }.body()

    /**
     * The whole list is sent in one request body, so the server sees every settlement request of
     * the batch together.
     */
    override suspend fun postCashSettlementRequest(list: List<CashSettlementRequest>?): BaseResponse<Boolean> =
        client.post(urlString = "RiderApp/CashSettlement/raiseRequest") {
            setBody(list)
        }.body()

    override suspend fun createQrCode(body: CreateQrCodeRequestBody?): BaseResponse<CreateQrCodeResponse> =
        client.post(urlString = "RiderApp/cashSettlement/getQRCode") {
            setBody(body)
        }.body()

    /**
     * This and the next two calls share one request type and one result type. They differ only in
     * the path, which selects the rejected, approved (history) or raised set.
     */
    override suspend fun fetchRejectedRequests(body: TransactionHistoryRequestBody?): BaseResponse<List<TransactionRecord>> =
        client.post(urlString = "RiderApp/CashSettlement/v2/rejectedRequests") {
            setBody(body)
        }.body()

    override suspend fun fetchApprovedRequests(body: TransactionHistoryRequestBody?): BaseResponse<List<TransactionRecord>> =
        client.post(urlString = "RiderApp/CashSettlement/v2/history") {
            setBody(body)
        }.body()

    override suspend fun fetchRaisedRequests(body: TransactionHistoryRequestBody?): BaseResponse<List<TransactionRecord>> =
        client.post(urlString = "RiderApp/CashSettlement/v2/raisedRequests") {
            setBody(body)
        }.body()

    override suspend fun postWithdrawRequest(model: WithdrawRequestModel?): BaseResponse<Boolean> =
        client.post(urlString = "RiderApp/CashSettlement/cancelRequest") {
            setBody(model)
        }.body()

    /**
     * The raw token is wrapped in FCMTokenRequest before sending. The explicit Any? type argument
     * records the body's type as Any? rather than FCMTokenRequest.
     */
    override suspend fun fcmTokenUpdate(token: String?): BaseResponse<Boolean> =
        client.post(urlString = "RiderApp/fcm/updatetoken") {
            setBody<Any?>(FCMTokenRequest(token))
        }.body()

    override suspend fun sdkMasterDataFetch(): BaseResponse<SDKMasterDataFetchResponse> =
        client.get(urlString = "RiderApp/sdk/masterdataFetch").body()

    override suspend fun checkSdkHealth(): BaseResponse<SdkAppSettings> =
        client.get(urlString = "RiderApp/sdk/healthCheck").body()

    /**
     * The data inside the wrapper is declared nullable, so callers must handle a reply whose
     * payload is absent.
     */
    override suspend fun updateCallReasonSelection(request: CallStatusRequest?): BaseResponse<CallStatusUpdateResponse?> =
        client.post(urlString = "RiderApp/consignments/callLogs/add") {
            setBody(request)
        }.body()

    // The version is not sent with the request.
    override suspend fun checkForUpdate(version: String?): BaseResponse<AppUpdate> =
        client.get(urlString = "RiderApp/checkForceUpdate").body()

    /**
     * The path comes from a shared constant instead of a literal. A null date is omitted from the
     * query.
     */
    override suspend fun getFinanceScreenData(date: String?): BaseResponse<FinanceResponse> =
        client.get(urlString = GET_FINANCE_SCREEN_DATA) {
            parameter("date", date)
        }.body()

    /**
     * All five filters are optional query parameters, and each null one is skipped. For example,
     * passing only month and year produces a query holding just those two keys.
     */
    override suspend fun getRiderPayout(
        month: String?,
        year: String?,
        week: String?,
        day: String?,
        referenceNumber: String?
    ): BaseResponse<PayoutData> =
        client.get(urlString = GET_RIDER_PAYOUT) {
            parameter("month", month)
            parameter("year", year)
            parameter("week", week)
            parameter("day", day)
            parameter("referenceNumber", referenceNumber)
        }.body()
}
