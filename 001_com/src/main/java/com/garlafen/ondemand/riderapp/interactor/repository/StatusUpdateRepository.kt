/*
 * Declares a suspending call that sends a CallStatusRequest.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.models.CallStatusRequest
import com.garlafen.ondemand.riderapp.models.CallStatusUpdateResponse

interface StatusUpdateRepository {
    /**
     * The payload type is nullable, so callers must handle a BaseResponse that holds no
     * CallStatusUpdateResponse.
     */
    suspend fun updateCallReasonSelection(body: CallStatusRequest): BaseResponse<CallStatusUpdateResponse?>
}
