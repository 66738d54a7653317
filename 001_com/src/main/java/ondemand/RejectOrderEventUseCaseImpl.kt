package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RejectOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase

/**
 * Implementation of [RejectOrderEventUseCase].
 * Builds an "ORDER_REJECTED" rider event with the current time and the
 * saved coordinates, and forwards it to the event‑sync use case.
 *
 * @param fetchSavedLocation Provides the last saved rider coordinates.
 * @param eventSyncUseCase Persists / syncs the resulting [RiderEvent].
 */
class RejectOrderEventUseCaseImpl(
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase
) : RejectOrderEventUseCase {

    /**
     * Each call builds a new event with a new UUID, so a repeated rejection creates a separate
     * event rather than a duplicate.
     */
    override suspend fun invoke(input: RejectOrderEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        return buildAndSyncRejectEvent(input)
    }
    private suspend fun buildAndSyncRejectEvent(input: RejectOrderEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        // Uses the last saved location, not a fresh fix, so the coordinates may be older than the
        // event time.
        val location = fetchSavedLocation()
        // Positional arguments: type, reference numbers, id, time in milliseconds, latitude,
        // longitude, then null and false. Keep this order in step with the RiderEvent constructor.
        val event = RiderEvent(
            "ORDER_REJECTED",
            listOf(input.referenceNumber),
            Uuid().generateUuid(),
            DateTime.currentTimeMillis(),
            location.lat,
            location.lng,
            null,
            false
        )

        // The sync type from the input decides how the event is delivered.
        return eventSyncUseCase(EventSyncUseCase.Input(input.syncType, event))
    }
}
