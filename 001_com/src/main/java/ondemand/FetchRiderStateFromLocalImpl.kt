/*
 * Rebuilds the rider's current state without a network call, combining status values saved in the
 * local store with the current orders held in the cache database. invoke reads all stored values
 * first, then queries the database for orders, and returns only success results; any exception
 * from the store or the database propagates to the caller.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderCurrentState
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal

class FetchRiderStateFromLocalImpl(private val database: CacheManager, private val localStore: LocalStore) : FetchRiderStateFromLocal {
    override suspend fun invoke(): UseCaseResult<RiderStateResponse> {

        val workerStatusData = readLocalState()

        return UseCaseResult.success(RiderStateResponse(
            RiderCurrentState(
                checked_in = workerStatusData.isCheckedIn,
                worker_status = workerStatusData.workerStatus,
                waiting_for_slot = workerStatusData.waitingForSlot,
                current_orders = fetchCurrentOrders(),
                is_on_break = workerStatusData.isOnBreak,
                trip_reference_number = workerStatusData.tripReferenceNumber,
            )
        ))
    }

    /**
     * Flags are read with false as the default and text fields with an empty string as the
     * default.
     */
    private fun readLocalState(): WorkerStatusData {
        val isCheckedIn = localStore.getValue(
            "RIDER_STATE_RESPONSE_CHECKED_IN",
            false
        )
        val workerStatus = localStore.getValue(
            "RIDER_STATE_RESPONSE_WORKER_STATUS",
            ""
        )
        val waitingForSlot = localStore.getValue(
            "RIDER_STATE_RESPONSE_WORKER_WAITING_STATUS",
            false
        )
        val isOnBreak = localStore.getValue(
            "RIDER_STATE_RESPONSE_IS_ON_BREAK",
            false
        )
        // The value is stored under a TRIP_REFERENCE_ID key but passed on as tripReferenceNumber.
        val tripReferenceId = localStore.getValue(
            "RIDER_STATE_RESPONSE_TRIP_REFERENCE_ID",
            ""
        )
        return WorkerStatusData(
            isCheckedIn = isCheckedIn,
            workerStatus = workerStatus,
            waitingForSlot = waitingForSlot,
            isOnBreak = isOnBreak,
            tripReferenceNumber = tripReferenceId
        )
    }

    // Loads the cached orders from the database and maps them to the current order list
    private suspend fun fetchCurrentOrders() = database.cache.getAllCurrentOrders().toCurrentOrders()
}
