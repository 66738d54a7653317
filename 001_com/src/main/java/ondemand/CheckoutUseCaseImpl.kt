/*
 * Checks the rider out on the server and clears the locally held rider state afterwards. The
 * stored worker ID, saved location and ads ID are gathered and sent with the caller's checkout
 * time through the checkout repository. Any exception from that repository call becomes a failure
 * result through extractError instead of being thrown on.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.checkout.CheckoutRequest
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderCurrentState
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.repository.CheckoutRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchSavedAdsIdUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.worker.FetchWorkerIdUseCase

class CheckoutUseCaseImpl(
    val fetchWorkerIdUseCase: FetchWorkerIdUseCase,
    val fetchSavedLocation: FetchSavedLocation,
    val checkoutRepository: CheckoutRepository,
    val updateRiderStateUseCase: UpdateRiderStateUseCase,
    val fetchSavedAdsIdUseCase: FetchSavedAdsIdUseCase
) : CheckoutUseCase {
    suspend override operator fun invoke(input: CheckoutUseCase.Input): UseCaseResult<Boolean> {
        // These three lookups run before the try below, so only errors from the repository call
        // are turned into a failure result.
        val workerID = (fetchWorkerIdUseCase())
        val location = (fetchSavedLocation())
        val ads_id = (fetchSavedAdsIdUseCase())
        // Arguments go in constructor order: latitude, longitude, the caller's checkout time, then
        // the ads ID.
        val checkoutRequest = CheckoutRequest(location.lat, location.lng, input.time, ads_id)
        val result: UseCaseResult<BaseResponse<Boolean>> = try {
            UseCaseResult.success(checkoutRepository.checkoutRider(workerID, checkoutRequest))
        } catch (e: Exception) {
            e.extractError()
        }
        return if (result.isFailure) {
            // On failure the error data is passed on unchanged and the local rider state is left
            // as it was.
            UseCaseResult.failure(result.errorData!!)
        } else {
            if (result.isSuccess) {
                // After a successful checkout the locally kept rider state is reset
                updateRiderStateUseCase(
                    RiderStateResponse(
                        RiderCurrentState(
                            false,
                            null,
                            null,
                            emptyList(),
                            null,
                            null,
                            ""
                        )
                    )
                )
            }
            // This branch returns result.isSuccess, which is true whenever the repository call did
            // not throw; the Boolean inside the response body is not read.
            UseCaseResult.success(result.isSuccess)
        }
    }
}
