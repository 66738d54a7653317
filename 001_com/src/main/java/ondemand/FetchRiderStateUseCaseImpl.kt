/*
 * Fetches the rider state from the repository and, on success, passes it to the rider-state update
 * use case before returning the result to the caller.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.repository.FetchRiderStateRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateUseCase

class FetchRiderStateUseCaseImpl(
    private val fetchRiderStateRepository: FetchRiderStateRepository,
    private val updateRiderStateUseCase: UpdateRiderStateUseCase
) : FetchRiderStateUseCase {
    override suspend fun invoke(): UseCaseResult<RiderStateResponse> {
        // Any exception becomes an error result instead of being thrown.
        val result = try {
            UseCaseResult.success(fetchRiderStateRepository.getRiderState())
        } catch (e: Exception) {
            e.extractError()
        }
        // The update runs outside the try, so an exception thrown by it reaches the caller; when
        // the result is an error, no update happens.
        if (result.isSuccess) {
            updateRiderStateUseCase(result.orNull)
        }
        return result
    }
}
