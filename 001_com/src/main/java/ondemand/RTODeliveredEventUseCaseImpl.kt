/*
 * Publishes an RTO_DELIVERED rider event for one reference number through the event sync use case,
 * using the caller's sync type. Each call gets a freshly generated transaction id and the current
 * timestamp in millis. The coordinates come from FetchSavedLocation. auto_swipe is fixed to false.
 * The function returns whatever eventSyncUseCase returns, passed through by run.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RTODeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase

internal class RTODeliveredEventUseCaseImpl(
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase : EventSyncUseCase
) : RTODeliveredEventUseCase {

    override suspend operator fun invoke(input: RTODeliveredEventUseCase.Input) = publishRtoDeliveredEvent(input)

    private suspend fun publishRtoDeliveredEvent(input: RTODeliveredEventUseCase.Input) = run {
        // Fetched before the event is built, because lat and lng are copied into it.
        val location = fetchSavedLocation()
        eventSyncUseCase(
            EventSyncUseCase.Input(
                syncType = input.syncType, riderEvent = RiderEvent(
                    type = "RTO_DELIVERED",
                    reference_number_array = listOf(input.referenceNumber),
                    transaction_id = Uuid().generateUuid(),
                    timestamp = DateTime.currentTimeMillis(),
                    lat = location.lat,
                    lng = location.lng,
                    auto_swipe = false,
                )
            )
        )
    }
}
