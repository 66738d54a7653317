/*
 * Sends a return-to-hub rider event after a location-based suspicious check against the hub.
 * invoke stores the input first so the check can reach its geofence error handler, then either
 * syncs the event or returns a snackbar failure. The sync builds a RiderEvent from the saved
 * location, a fresh transaction id and the current time, and hands it to the event sync use case
 * with the input's sync type.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReturnToStoreEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReturnToStoreEvent(
    private val suspiciousCheckUseCase: SuspiciousCheckUseCase,
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase
) : ReturnToStoreEventUseCase {
    /**
     * Holds the current call's input for checkSuspicious; it is overwritten on each invoke and
     * must be set before checkSuspicious runs.
     */
    private lateinit var input: ReturnToStoreEventUseCase.Input
    override suspend fun invoke(input: ReturnToStoreEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        this.input = input
        // checkSuspicious returns true when processing may continue, so a true result leads to the
        // event sync.
        if (checkSuspicious()) {
            return syncReturnToStoreEvent(input)
        }
        return UseCaseResult.failure(ErrorData.GeneralError(false, DisplayType.SnackBar("geofence check failed")))
    }

    private suspend fun checkSuspicious(): Boolean {
        val locationCheckParam = SuspiciousCheckUseCase.Input(
            "backtostore",
            SuspiciousCheckUseCase.LocationCheckFrom.Hub
        )
        val suspiciousCheckResult = suspiciousCheckUseCase.invoke(locationCheckParam)

        // With no warning the check passes at once, without consulting the handler.
        if (!suspiciousCheckResult.showWarning) {
            return true
        }
        // Wait for the caller's geofence error handler to decide; without a handler the check fails
        return suspendCoroutine { continuation ->
            input.handleGeofenceError?.let {
                // The handler receives the blockOrderProcessing flag and a callback; the coroutine
                // stays suspended until that callback is called with the decision.
                it.invoke(suspiciousCheckResult.blockOrderProcessing) {
                    continuation.resume(it)
                }
            } ?: let {
                continuation.resume(false)
            }
        }
    }

    private suspend fun syncReturnToStoreEvent(input: ReturnToStoreEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        val location = fetchSavedLocation.invoke()
        val request =
            RiderEvent(
                type = "RETURN_TO_HUB",
                reference_number_array = input.referenceNumbers,
                transaction_id = Uuid().generateUuid(),
                timestamp = DateTime.currentTimeMillis(),
                lat = location.lat,
                lng = location.lng,
                auto_swipe = input.autoSwipe
            )
        return eventSyncUseCase.invoke(
            EventSyncUseCase.Input(
                input.syncType,
                request
            )
        )
    }
}
