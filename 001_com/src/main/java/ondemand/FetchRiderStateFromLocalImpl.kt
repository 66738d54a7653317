package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderCurrentState
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal

/**
 * Rebuilds the rider state purely from local storage and the order cache, with no network call, so
 * it always returns success.
 */
class FetchRiderStateFromLocalImpl(private val database: AppDatabase2, private val localStore: LocalStore) : FetchRiderStateFromLocal {
    override suspend fun invoke(): UseCaseResult<RiderStateResponse> {

        val workerStatusData = readLocalState()

        return UseCaseResult.success(RiderStateResponse(
            RiderCurrentState(
                checkedIn = workerStatusData.isCheckedIn,
                workerStatus = workerStatusData.workerStatus,
                waitingForSlot = workerStatusData.waitingForSlot,
                currentOrders = fetchCurrentOrders(),
                isOnBreak = workerStatusData.isOnBreak,
                tripReference = workerStatusData.tripReferenceId,
            )
        ))
    }

    /**
     * Each missing key falls back to false or an empty string, so a rider with nothing stored
     * reads as not checked in, not waiting, not on break, with empty status and trip reference.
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
        val tripReferenceId = localStore.getValue(
            "RIDER_STATE_RESPONSE_TRIP_REFERENCE_ID",
            ""
        )
        return WorkerStatusData(
            isCheckedIn = isCheckedIn,
            workerStatus = workerStatus,
            waitingForSlot = waitingForSlot,
            isOnBreak = isOnBreak,
            tripReferenceId = tripReferenceId
        )
    }

    // Loads the cached orders from the database and maps them to the current order list
    private suspend fun fetchCurrentOrders() = mapToCurrentOrders(database.queries.getAll())
}
