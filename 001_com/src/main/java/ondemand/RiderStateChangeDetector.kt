/*
 * Decides whether a fresh rider state response differs from the last one saved in local storage.
 * It compares five stored fields with the response and asks for an update when any of them
 * differs.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderCurrentState
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateRiderStateUseCase

class RiderStateChangeDetector(
    private val localStore: LocalStore
) : ShouldUpdateRiderStateUseCase {
    override fun invoke(response: RiderCurrentState?): Boolean {
        response ?: return true // Default to update if response is null

        val lastWorkerStatus =
            localStore.getValue("RIDER_STATE_RESPONSE_WORKER_STATUS", "")
        val lastCheckedIn =
            localStore.getValue("RIDER_STATE_RESPONSE_CHECKED_IN", false)
        val lastIsWaiting = localStore.getValue("RIDER_STATE_RESPONSE_WORKER_WAITING_STATUS", false)
        val lastIsOnBreak =
            localStore.getValue("RIDER_STATE_RESPONSE_IS_ON_BREAK", false)
        val lastTripId = localStore.getValue("RIDER_STATE_RESPONSE_TRIP_REFERENCE_ID", "")

        // For example, a stored checked-in value of false against a response with checked_in true
        // fails the second test, so true is returned.
        return !(lastWorkerStatus == response.worker_status &&
                lastCheckedIn == response.checked_in &&
                lastIsWaiting == (response.waiting_for_slot ?: false) &&
                lastIsOnBreak == response.is_on_break &&
                lastTripId == response.trip_reference_number) // false if all match
    }
}
