/*
 * Submits a cash-on-delivery settlement as one batch. It may first upload a photo, then turns each
 * input settlement, plus an optional payout, into a CashSettlementRequest. All requests are posted
 * together to the repository, and the outcome is reduced to a boolean result inside
 * executeCatching.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.executeCatching
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementRequest
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.RaiseCODSettlementRequestUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase

internal class RaiseCodSettlementUseCaseImpl(
    private val repo: CODSettlementRepository,
    private val uploadFileUseCase: UploadFileUseCase
) : RaiseCODSettlementRequestUseCase {
    override suspend fun invoke(input: RaiseCODSettlementRequestUseCase.Input): UseCaseResult<Boolean> =
        executeCatching {
            val imageAsBytes: ByteArray? = input.imageAsBytes
            // The upload runs only when image bytes are present, and its URL goes on every
            // request, the payout included; with no bytes the URL is null.
            val imageUrl: String? = if (imageAsBytes != null) {
                uploadFileUseCase(UploadFileUseCase.Input("cash_settlement", imageAsBytes))
            } else null
            val settlements = ArrayList<CashSettlementRequest>()
            settlements.addAll(
                input.settlements.map { settlement ->
                    CashSettlementRequest(
                        workerCreditId = settlement.workerCreditId,
                        paymentDetailsNumber = settlement.referenceNumber!!,
                        paymentHub = input.hub,
                        workerPaymentLinePhotoUrl = imageUrl,
                        referenceNumber = settlement.orderNumber,
                        amount = settlement.getAmount(),
                        cashBulkPickupId = input.cashBulkId,
                        paymentMethod = input.paymentMode,

                        )
                }
            );

            // A payout request is added only for a positive amount: 150.0 adds one request tagged
            // PAYOUT, while null, 0.0 or a negative amount adds none.
            val payoutRequests = input.payout?.takeIf { it > 0.0 }?.let {
                listOf(
                    CashSettlementRequest(
                        paymentHub = input.hub,
                        workerPaymentLinePhotoUrl = imageUrl,
                        referenceNumber = "PAYOUT",
                        amount = input.payout,
                        cashBulkPickupId = input.cashBulkId,
                        paymentMethod = input.paymentMode,

                        )
                )
            } ?: emptyList()
            val result: UseCaseResult<BaseResponse<Boolean?>> =
                try {
                    // Payout requests come after the settlements in the single posted list, and
                    // extractError turns any exception from the call into a failed result.
                    val response = repo.postCashSettlementRequest(settlements + payoutRequests) as BaseResponse<Boolean?>
                    UseCaseResult.success(response)
                } catch (e: Exception) {
                    e.extractError()
                }
            // Success ignores the response's Boolean payload and always reports true, while
            // failure passes on the error data.
            if (result.isSuccess) UseCaseResult.success(true) else UseCaseResult.failure(
                result.errorData!!
            )
        }
}
