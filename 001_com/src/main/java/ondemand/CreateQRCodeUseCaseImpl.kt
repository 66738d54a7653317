/*
 * Builds a QR code creation request from the use-case input, sends it through the COD settlement
 * repository, and unwraps the response data into a UseCaseResult.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeRequestBody
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.CreateQrCodeResponse
import com.garlafen.ondemand.riderapp.framework.network.model.codsettlement.WorkerCreditID
import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CreateQRCodeUseCase

class CreateQRCodeUseCaseImpl(private val repository: CODSettlementRepository) : CreateQRCodeUseCase {

    override suspend operator fun invoke(input: CreateQRCodeUseCase.Input): UseCaseResult<CreateQrCodeResponse> {
        // Each raw credit ID is wrapped in a WorkerCreditID in input order, so an empty input list
        // gives an empty list in the body.
        val id = input.workerCreditIDs.map {
            WorkerCreditID(it)
        }
        val body = CreateQrCodeRequestBody(
                input.amount, id, input.paymentMode )
        // Any Exception from the repository becomes a failure result through extractError rather
        // than being thrown.
        val result: UseCaseResult<BaseResponse<CreateQrCodeResponse>> = try {
            UseCaseResult.success(repository.createQrCode(body))
        } catch (e: Exception) {
            e.extractError()
        }
        if (result.isSuccess) {
            // Both orNull and its data are force-unwrapped, so a successful response with null
            // data throws here.
            return UseCaseResult.success(result.orNull!!.data!!)
        }
        // Any other outcome forwards the error data as a failure.
        return UseCaseResult.failure(result.errorData!!)
    }
}
