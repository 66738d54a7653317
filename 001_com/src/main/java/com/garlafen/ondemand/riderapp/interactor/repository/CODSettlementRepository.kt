/*
 * Declares three suspending settlement calls: fetching SettlementData for a list request, posting
 * settlement requests, and creating a QR code. Each result comes wrapped in BaseResponse, so
 * callers unwrap all three the same way.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementListRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementRequest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.SettlementData
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeResponse

interface CODSettlementRepository {
    suspend fun fetchCodTasks(body: CashSettlementListRequest): BaseResponse<SettlementData>
    /**
     * Takes a list, so several settlement requests go out in one call, and the result carries only
     * a Boolean.
     */
    suspend fun postCashSettlementRequest(body: List<CashSettlementRequest>): BaseResponse<Boolean>
    suspend fun createQrCode(body: CreateQrCodeRequestBody): BaseResponse<CreateQrCodeResponse>
}
