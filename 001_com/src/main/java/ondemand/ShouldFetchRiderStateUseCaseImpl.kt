package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase

/**
 * Implementation of [ShouldFetchRiderStateUseCase] that asks the local
 * database whether the rider state should be fetched.
 *
 * @param database The local database.
 */
class ShouldFetchRiderStateUseCaseImpl(
    private val database: CacheManager
) : ShouldFetchRiderStateUseCase {
    /**
     * The decision is left entirely to the rider state event store.
     */
    override suspend fun invoke(): Boolean = database.riderStateEvents.isLocalStateStale()
}
