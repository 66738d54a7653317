/*
 * Builds an ORDER_ACCEPTED rider event for one reference number and hands it to the event sync use
 * case. The saved location is read first and supplies lat and lng. A fresh UUID becomes the
 * transaction id, the current time in milliseconds becomes the timestamp, and auto_swipe is set
 * false. The input's sync type is passed through unchanged, and invoke returns whatever the sync
 * call returns.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase

class AcceptOrderEventImpl(
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
) :
    AcceptOrderEventUseCase {
    override suspend fun invoke(input: AcceptOrderEventUseCase.Input) =
        acceptOrder(input)

    /**
     * The location lookup must finish before the event is built, because its coordinates are
     * copied into it. The event's reference list always holds exactly one element.
     */
    suspend fun acceptOrder(input: AcceptOrderEventUseCase.Input) =
        fetchSavedLocation().let { location ->
            RiderEvent(
                type = "ORDER_ACCEPTED",
                reference_number_array = listOf(input.referenceNumber),
                transaction_id = Uuid().generateUuid(),
                timestamp = DateTime.currentTimeMillis(),
                lat = location.lat,
                lng = location.lng,
                auto_swipe = false
            )
        }.let {
            eventSyncUseCase(
                EventSyncUseCase.Input(
                    syncType = input.syncType,
                    riderEvent = it
                )
            )
        }

}
