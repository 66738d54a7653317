/*
 * Handles the start of picking in two stages: a hub-location suspicious check that may need the
 * caller's decision, then sending a PICKING_PROCESS_STARTED event through the event sync use case.
 * invoke stores its input in a field before the check runs, because checkGeofence reads the error
 * callback from that field. If the check fails, invoke returns a snackbar failure and sends no
 * event.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchReferenceNumbersByOrderNumberUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the hub geofence check, then sends the picking-started event to the server.
 */
class PickingStartedEventHandler(
    private val suspiciousCheckUseCase: SuspiciousCheckUseCase,
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
    private val fetchReferenceNumbers: FetchReferenceNumbersByOrderNumberUseCase,
) : PickingProcessStartedEventUseCase {

    /**
     * Set at the start of each invoke. Reading it before any invoke throws the lateinit
     * uninitialized-property exception.
     */
    private lateinit var input: PickingProcessStartedEventUseCase.Input

    override suspend fun invoke(input: PickingProcessStartedEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        this.input = input

        if (!checkGeofence()) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(
                    false,
                    DisplayType.SnackBar("geofence check failed")
                )
            )
        }

        return sendPickingStartedEvent(input)
    }

    /**
     * Checks, against the hub location, whether the rider is allowed to continue processing the order.
     * When a warning is raised, the input's geofence error handler decides.
     *
     * @return A flag indicating whether driver should be allowed to continue order processing
     */
    private suspend fun checkGeofence(): Boolean {
        val suspiciousCheckOutput = suspiciousCheckUseCase(
            SuspiciousCheckUseCase.Input(
                eventType = "pickingupstarted",
                checkWith = SuspiciousCheckUseCase.LocationCheckFrom.Hub
            )
        )

        // Without a warning, the rider may continue and the caller is not consulted.
        if (!suspiciousCheckOutput.showWarning) return true

        // Suspends until the caller's handler reports its decision. The handler receives whether
        // processing should be blocked. With no handler, a warning resolves to false, so the check
        // fails. The handler must call back exactly once, because resuming a continuation twice
        // throws.
        return suspendCoroutine { continuation ->
            input.handleGeofenceError?.invoke(
                suspiciousCheckOutput.blockOrderProcessing
            ) { canContinue ->
                continuation.resume(canContinue)
            } ?: continuation.resume(false)
        }
    }

    /**
     * Triggers PICKING_PROCESS_STARTED
     */
    private suspend fun sendPickingStartedEvent(input: PickingProcessStartedEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        // Reference numbers given in the input are used as they are. Otherwise they are looked up
        // from the order number, which must then be non-null or the !! throws.
        val referenceNumbers = input.referenceNumbers
            ?: fetchReferenceNumbers(listOf(input.orderNumber!!))

        val lastKnownLocation = fetchSavedLocation()

        // Carries the last saved coordinates and a new transaction id per call.
        val pickingStartedEvent = RiderEvent(
            type = "PICKING_PROCESS_STARTED",
            reference_number_array = referenceNumbers,
            transaction_id = Uuid().generateUuid(),
            timestamp = DateTime.currentTimeMillis(),
            lat = lastKnownLocation.lat,
            lng = lastKnownLocation.lng,
            auto_swipe = input.autoSwipe
        )

        return eventSyncUseCase(
            EventSyncUseCase.Input(
                syncType = input.syncType,
                riderEvent = pickingStartedEvent
            )
        )
    }
}
