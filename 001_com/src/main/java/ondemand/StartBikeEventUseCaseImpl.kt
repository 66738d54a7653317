/*
 * Starts a bike event for a rider. invoke first runs a suspicious-location check against the hub
 * for the startbike event. Only if that check passes does it build a START_BIKE rider event from
 * the saved location and hand it to the event sync use case, whose result it returns. When the
 * check raises a warning, the caller's handleGeofenceError callback decides the outcome, and the
 * coroutine suspends until it answers.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StartBikeEventUseCaseImpl(
    private val suspiciousCheckUseCase: SuspiciousCheckUseCase,
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase
) : StartBikeEventUseCase {

    /**
     * Set at the start of each invoke before checkGeofence reads it. Because it is lateinit,
     * reading it before the first invoke would throw.
     */
    private lateinit var input: StartBikeEventUseCase.Input

    override suspend fun invoke(input: StartBikeEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        this.input = input

        // A failed check returns a snackbar error and sends no event.
        val geofenceCheckPassed = checkGeofence()
        if(!geofenceCheckPassed) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(false, DisplayType.SnackBar("geofence check failed"))
            )
        }

        return publishStartBikeEvent(input)
    }

    private suspend fun checkGeofence(): Boolean {
        val suspiciousCheckUseCaseOutput = suspiciousCheckUseCase(
            SuspiciousCheckUseCase.Input(
                eventType = "startbike",
                checkWith = SuspiciousCheckUseCase.LocationCheckFrom.Hub
            )
        )
        val showWarning = suspiciousCheckUseCaseOutput.showWarning
        // No warning lets the start go ahead; only a warning asks the caller to decide.
        if (!showWarning) return true // sending true to continue processing

        // The callback receives blockOrderProcessing and answers through its second argument.
        // Whatever Boolean it passes back becomes the check result, so true lets the start
        // continue and false fails it. The coroutine stays suspended until that answer arrives.
        return suspendCoroutine<Boolean> {
            input.handleGeofenceError?.invoke(
                suspiciousCheckUseCaseOutput.blockOrderProcessing
            ) { blockProcessing ->
                it.resume(blockProcessing)
            } ?: run {
                // When handleGeofenceError is null, or its call yields null, a warning counts as a
                // failed check.
                it.resume(false) //sending false
            }
        }
    }

    private suspend fun publishStartBikeEvent(input: StartBikeEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        val savedLocation = fetchSavedLocation()
        // Each event gets a fresh transaction id and the current time, and takes lat and lng from
        // fetchSavedLocation along with the caller's reference numbers and autoSwipe flag.
        val event = RiderEvent(
            type = "START_BIKE",
            reference_number_array = input.referenceNumbers,
            transaction_id = Uuid().generateUuid(),
            timestamp = DateTime.currentTimeMillis(),
            lat = savedLocation.lat,
            lng = savedLocation.lng,
            auto_swipe = input.autoSwipe
        )
        return eventSyncUseCase(
            EventSyncUseCase.Input(
                syncType = input.syncType,
                riderEvent = event
            )
        )
    }
}
