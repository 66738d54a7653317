/*
 * Sends a batch of rider events to the server and, when the call succeeds, saves the returned
 * rider state locally through the update use case. Exceptions from the repository become a failure
 * result, and the result is returned to the caller either way.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderStateRequest
import com.garlafen.ondemand.riderapp.interactor.repository.PostRiderEventRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.PostRiderStateUseCase

class PostRiderStateUpdater(
    val postRiderEventRepository: PostRiderEventRepository,
    val updateRiderStateUseCase: UpdateRiderStateUseCase
) : PostRiderStateUseCase {
    suspend override operator fun invoke(events: List<com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent>): UseCaseResult<RiderStateResponse> {
        // The request is always built with false as its first argument, whatever events are
        // passed.
        val request = RiderStateRequest(false, events)
        val result: UseCaseResult<RiderStateResponse> = try {
            UseCaseResult.success(postRiderEventRepository.postRiderStateEvents(request))
        } catch (e: Exception) {
            e.extractError()
        }
        if (result.isSuccess) {
            // Runs only on success, so a failed post never overwrites the local rider state.
            updateRiderStateUseCase(result.orNull)
            println("api update done " + result + " " + events)
        }
        return result
    }
}
