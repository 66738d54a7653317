/*
 * Applies a rider event to the locally cached orders. The event type is mapped to an order status,
 * the orders referenced by the event are updated in the cache, a worker status may be stored, and
 * the UI refresh helper is notified. Whatever the event, the result comes from reading the rider
 * state back from local storage. An unrecognised event type therefore changes nothing but still
 * returns that state.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.LocalEventHandlingUseCase

class OrderStatusEventHandler(
    private val database: CacheManager,
    private val localStore: LocalStore,
    private val fetchRiderStateFromLocal: FetchRiderStateFromLocal,
    private val uiRefreshNeeded: UiRefreshNeeded,
    private val isPudoFlowEnabledUseCase: IsPudoFlowEnabledUseCase,
) : LocalEventHandlingUseCase {

    private val logTag = "LocalEventHandlingUseCaseImpl"

    override suspend operator fun invoke(event: RiderEvent): UseCaseResult<RiderStateResponse> {
        val orderStatus = orderStatusFromEventName(event.type)
        println("$logTag -> orderstatus  $orderStatus")
        // An unrecognised event type maps to an empty string, which skips the cache update, the
        // worker status write and the refresh signal.
        if (orderStatus.isNotEmpty()) {
            database.cache.updateOrderStatus(event.reference_number_array, orderStatus)
            // The cache update runs first so that the pending-order query inside
            // resolveWorkerStatus already sees this event's new status. For example, an
            // UNDELIVERED event on the last open order marks it attempted and leaves no pending
            // orders.
            resolveWorkerStatus(orderStatus)?.let {
                localStore.putValue("RIDER_STATE_RESPONSE_WORKER_STATUS", it)
            }
            uiRefreshNeeded.updated()
        }

        //update UI
        return fetchRiderStateFromLocal()
    }

    // Worker status after the event; null while orders not yet attempted or delivered remain.
    private suspend fun resolveWorkerStatus(status: String): String? {
        // Pickup completion wins regardless; otherwise any order not yet attempted or delivered
        // leaves the stored worker status unchanged.
        val pendingOrders = database.cache.getCurrentOrdersByNotStatus(listOf("attempted", "delivered"))
        return when {
            status == "pickup_completed" -> "out_for_delivery"
            pendingOrders.isNotEmpty() -> null
            // Once no pending orders remain, the PUDO flag chooses between the two end states.
            isPudoFlowEnabled() -> "in_store"
            else -> "returning_to_store"
        }
    }

    private fun isPudoFlowEnabled(): Boolean = isPudoFlowEnabledUseCase.invoke()

    private fun orderStatusFromEventName(eventName: String): String {
        val message = "$logTag findOrderStatusFromEventType: eventName: $eventName"
        println(message)
        // Only these six event names are recognised. The match is exact and case-sensitive, and
        // any other name yields an empty string.
        return when (eventName) {
            "DELIVERED" -> "delivered"
            "GOING_FOR_PICKUP" -> "pickup_started"
            "PICKING_PROCESS_STARTED" -> "picking_process_started"
            "PICKUP_COMPLETED" -> "pickup_completed"
            "REACHED_GATE" -> "reachedgate"
            "UNDELIVERED" -> "attempted"
            else -> ""
        }
    }
}
