/*
 * Builds a GOING_FOR_PICKUP rider event for a single order reference and passes it to the event
 * sync use case, returning that use case's result unchanged. The event carries the last saved
 * location rather than a fresh position fix, a newly generated transaction id and the current
 * time. The caller's sync type and auto-swipe flag pass straight through to the event and the sync
 * input.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase

/**
 * Reads the rider's saved location, then sends the going-for-pickup event to the server.
 */
class GoingForPickupEventHandler(
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
) : GoingForPickupEventUseCase {

    override suspend operator fun invoke(input: GoingForPickupEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        return sendGoingForPickupEvent(input)
    }

    /**
     * Triggers GOING_FOR_PICKUP
     */
    private suspend fun sendGoingForPickupEvent(input: GoingForPickupEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        // Coordinates are whatever was last stored, so they can lag behind the rider's real
        // position.
        val lastKnownLocation = fetchSavedLocation()

        // Each call generates its own transaction id, so calling twice sends two events with
        // different ids.
        val pickupEvent = RiderEvent(
            type = "GOING_FOR_PICKUP",
            reference_number_array = listOf(input.referenceNumber),
            transaction_id = Uuid().generateUuid(),
            timestamp = DateTime.currentTimeMillis(),
            lat = lastKnownLocation.lat,
            lng = lastKnownLocation.lng,
            auto_swipe = input.autoSwipe
        )

        return eventSyncUseCase(
            EventSyncUseCase.Input(
                syncType = input.syncType,
                riderEvent = pickupEvent
            )
        )
    }
}
