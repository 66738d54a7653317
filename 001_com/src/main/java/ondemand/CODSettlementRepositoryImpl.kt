/*
 * Adapts the network client to the COD settlement repository interface: callers fetch settlement
 * tasks, post settlement requests, or ask for a QR code, and each request object goes unchanged to
 * the network client method of the same name, whose response is returned as is.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementListRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.SettlementData
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeResponse
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository

class CODSettlementRepositoryImpl(
    private val networkClient: NetworkClient
) : CODSettlementRepository {
    /**
     * Each method passes the network client's result straight through; nothing here catches,
     * retries or changes errors.
     */
    override suspend fun fetchCodTasks(cashSettlementListRequest: CashSettlementListRequest): BaseResponse<SettlementData> {
        return networkClient.fetchCodTasks(cashSettlementListRequest)
    }

    /**
     * The whole list goes out in one network call; an empty list is passed on without any check
     * here.
     */
    override suspend fun postCashSettlementRequest(cashSettlementRequest: List<CashSettlementRequest>): BaseResponse<Boolean> {
        return networkClient.postCashSettlementRequest(cashSettlementRequest)
    }

    /**
     * The QR code request body is forwarded as given, and the caller gets the network client's
     * response wrapper for the created QR code.
     */
    override suspend fun createQrCode(createQrCodeRequestBody: CreateQrCodeRequestBody): BaseResponse<CreateQrCodeResponse> {
        return networkClient.createQrCode(createQrCodeRequestBody)
    }
}
