/*
 * Syncs rider state with the server in one of two ways. When shouldFetchRiderStateUseCase returns
 * true, it fetches the current state. Otherwise it posts the rider state events held in the cache
 * database. In both cases the chosen use case's result is returned unchanged.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.PostRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderStateHandlerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase

class RiderStateHandler(private val localStore: LocalStore, private val fetchRiderStateUseCase: FetchRiderStateUseCase, private val postRiderStateUseCase: PostRiderStateUseCase, private val shouldFetchRiderStateUseCase: ShouldFetchRiderStateUseCase, private val database: CacheManager) : RiderStateHandlerUseCase {
    override suspend fun invoke(): UseCaseResult<RiderStateResponse> {
        System.out.println("calling api")
        if (shouldFetchRiderStateUseCase()) {
            return fetchRiderStateUseCase()
        } else {
            // Events are read from the cache at call time, so whatever is queued at that moment is
            // what gets posted.
            val riderStateEvents = database.riderStateEvents.getRiderStateEvents()
            return postRiderStateUseCase(riderStateEvents)
        }
    }
}
