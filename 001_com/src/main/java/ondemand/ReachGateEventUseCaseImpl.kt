/*
 * Handles a rider reaching a gate. Each reference number goes through a suspicious-location check,
 * which can pass a warning to a caller-supplied handler and suspend until it answers. Reach-gate
 * times are then recorded per reference, and a REACHED_GATE rider event carrying the saved
 * location is sent through the event sync use case. In auto-swipe mode, references that fail the
 * check are dropped, and the call fails only if none are left; otherwise the first failing
 * reference fails the whole call.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordReachGateTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReachGateEventUseCaseImpl(
    private val suspiciousCheckUseCase: SuspiciousCheckUseCase,
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
    private val recordReachGateTimeUseCase: RecordReachGateTimeUseCase
) : ReachGateEventUseCase {

    /**
     * Assigned at the start of each invoke, because checkGeofence reads the error handler from it
     * rather than taking it as a parameter.
     */
    private lateinit var input: ReachGateEventUseCase.Input

    override suspend fun invoke(input: ReachGateEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        println("ReachGateEventUseCaseImpl")
        this.input = input
        return if (input.autoSwipe) {
            // Example: for references A, B and C where B fails, the event carries only A and C. If
            // all three fail, the geofence failure is returned, and no time is recorded and no
            // event is sent.
            val updatedReferenceNumbers = mutableListOf<String>()
            input.referenceNumbers.forEach { referenceNumber ->
                if (checkGeofence(referenceNumber)) {
                    updatedReferenceNumbers.add(referenceNumber)
                }
            }
            if (updatedReferenceNumbers.isEmpty()) {
                geofenceFailure()
            } else {
                sendReachGateEvent(input.copy(referenceNumbers = updatedReferenceNumbers))
            }
        } else {
            // Checks stop at the first failing reference: with A, B and C where B fails, C is
            // never checked and nothing is recorded or sent.
            input.referenceNumbers.forEach { referenceNumber ->
                if (!checkGeofence(referenceNumber)) {
                    // This return sits inside the inline forEach lambda, so it leaves invoke
                    // itself with the failure.
                    return geofenceFailure()
                }
            }
            sendReachGateEvent(input)
        }
    }

    private fun geofenceFailure(): UseCaseResult<RiderStateResponse> =
        UseCaseResult.failure(ErrorData.GeneralError(false, DisplayType.SnackBar("geofence check failed")))

    /**
     * Returns true unless a warning is shown and a handler is present; in that case the handler's
     * answer decides. A warning with no handler still passes.
     */
    private suspend fun checkGeofence(referenceNumber: String): Boolean {
        val suspiciousCheckResult =
            suspiciousCheckUseCase.invoke(
                SuspiciousCheckUseCase.Input(
                    "reachedgate",
                    SuspiciousCheckUseCase.LocationCheckFrom.Order(referenceNumber)
                )
            )
        if (suspiciousCheckResult.showWarning) {
            if (this.input.handleGeofenceError != null) {
                // Suspends until the error handler reports whether to continue
                return suspendCoroutine { continuation ->
                    this.input.handleGeofenceError?.invoke(suspiciousCheckResult.blockOrderProcessing) { shouldContinue ->
                        continuation.resume(shouldContinue)
                    }
                }
            }
        }
        return true
    }

    private suspend fun sendReachGateEvent(input: ReachGateEventUseCase.Input): UseCaseResult<RiderStateResponse> {

        // Times are recorded before the location is read and the event is synced, so these record
        // calls happen even when the sync then fails.
        recordReachGateTimes(input)

        val savedLocation = fetchSavedLocation()
        val reachGateEvent = RiderEvent(
            type = "REACHED_GATE",
            reference_number_array = input.referenceNumbers,
            transaction_id = Uuid().generateUuid(),
            timestamp = DateTime.currentTimeMillis(),
            lat = savedLocation.lat,
            lng = savedLocation.lng,
            auto_swipe = input.autoSwipe
        )

        // The sync use case's result becomes this use case's result without any change.
        return eventSyncUseCase(EventSyncUseCase.Input(input.syncType, reachGateEvent))
    }

    private fun recordReachGateTimes(input: ReachGateEventUseCase.Input) {

        input.referenceNumbers.forEach { referenceNumber ->
            val currentTime = DateTime.currentTimeMillis()
            val recordReachGateTimeInput = RecordReachGateTimeUseCase.Input(
                timestamp = currentTime,
                referenceNumber = referenceNumber
            )
            recordReachGateTimeUseCase(recordReachGateTimeInput)
        }
    }
}
