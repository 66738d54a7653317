/*
 * Drives each order event use case (accept, reject, start bike, reach gate, delivered,
 * undelivered, return to store, pickup steps and RTO delivered) through the order-detail and
 * location helpers. Each test first uses `riderWithOrders` to log in, check in, assign one
 * delivery and one pickup order and place the rider. Posted events (SyncType.Post) are read from
 * `backend.riderEvents`. Synced events (SyncType.Sync) stay in the local queue until the next
 * post. The geofence tests set per-event limits in `geo_config`, and their callbacks either let
 * the rider go on or refuse.
 */
package com.garlafen.ondemand.riderapp.orders

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.main.LocationUseCaseHelper
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.AutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.OrderListSwipeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupCompletedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupFailedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RTODeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RejectOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReturnToStoreEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.UnDeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckGeofenceForCallingUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import ondemand.CacheManager
import ondemand.SavedLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderEventsTest : RiderAppTest() {
    /**
     * Created lazily so that the helpers are built only once a test uses them.
     */
    private val orders by lazy { OrderDetailHelper() }
    private val location by lazy { LocationUseCaseHelper() }
    /**
     * Worked distances: customer is about 530 m from hub (≈178 m north, ≈498 m east), above the
     * 100 m geofence and the 200 m auto-swipe distance that geoConfig sets; farAway is about 59 km
     * north of hub.
     */
    private val hub = SavedLocation(12.97, 77.59, 5.0)
    private val customer = SavedLocation(12.9716, 77.5946, 5.0)
    private val farAway = SavedLocation(13.5, 77.59, 5.0)

    /** Logs in with the given app settings, checks in and takes REF-1 (delivery) and REF-2 (pickup) into the cache. */
    private fun riderWithOrders(settings: JsonObject = JsonObject(emptyMap()), at: SavedLocation = hub) = runBlocking {
        backend.appSettings = settings
        loginDemoRider()
        checkIn()
        backend.assignOrder("REF-1", "1001", codAmount = 250.0, taskType = "DELIVERY")
        backend.assignOrder("REF-2", "1002", taskType = "PICKUP")
        location.saveLocationUseCase(at)
        assertTrue(MainHelper().riderStateHandlerUseCase().isSuccess)
    }

    /**
     * One entry per event name; `warn` turns on both the warning and the geofence, and the
     * distances are always 100 m (geofence), 200 m (auto swipe) and 2000 m (auto-swipe maximum).
     */
    private fun geoConfig(vararg events: String, warn: Boolean = false, autoSwipe: Boolean = false) = buildJsonObject {
        put("geo_config", buildJsonObject {
            events.forEach { event ->
                put(event, buildJsonObject {
                    put("display_warning", warn); put("geofence", warn); put("geofence_distance", 100)
                    put("auto_swipe", autoSwipe); put("auto_swipe_distance", 200); put("auto_swipe_max_distance", 2000)
                })
            }
        })
    }

    /**
     * Reads an order's cached status; it throws if the reference is no longer listed.
     */
    private fun status(reference: String) = runBlocking { orders.ordersFetchUseCase().first { it.referenceNumber == reference }.status }

    /**
     * Events waiting in the local queue, oldest first.
     */
    private fun queued() = runBlocking { get<CacheManager>(CacheManager::class.java).riderStateEvents.getRiderStateEvents() }

    /**
     * Formats each posted event as its type followed by its reference list, e.g. "ORDER_ACCEPTED"
     * plus ["REF-1"] gives "ORDER_ACCEPTED[REF-1]".
     */
    private fun postedTypes() = backend.riderEvents.map { it["type"]!!.jsonPrimitive.content + it["reference_number_array"]!!.jsonArray.map { ref -> ref.jsonPrimitive.content } }

    private fun refused(result: UseCaseResult<*>) = ((result.errorData as ErrorData.GeneralError).displayType as DisplayType.SnackBar).error

    /**
     * Geofence-error callbacks that answer at once, `allow` letting the rider go on and `deny`
     * refusing; the flag passed in is ignored.
     */
    private val allow: (Boolean, suspend (Boolean) -> Unit) -> Unit = { _, answer -> runBlocking { answer(true) } }
    private val deny: (Boolean, suspend (Boolean) -> Unit) -> Unit = { _, answer -> runBlocking { answer(false) } }

    @Test
    fun acceptAndRejectArePostedToTheBackend() = runBlocking {
        riderWithOrders()
        assertTrue(orders.acceptOrderUseCase(AcceptOrderEventUseCase.Input("REF-1", SyncType.Post)).isSuccess)
        // Accepting moves the cached order to "pickup_awaited".
        assertEquals("pickup_awaited", status("REF-1"))
        assertTrue(orders.rejectOrderUseCase(RejectOrderEventUseCase.Input("REF-2", SyncType.Post)).isSuccess)
        // Both events are posted in call order, each with its own reference.
        assertEquals(listOf("ORDER_ACCEPTED[REF-1]", "ORDER_REJECTED[REF-2]"), postedTypes())
    }

    @Test
    fun aDeliveryRunsFromStartBikeToReturnToStore() = runBlocking {
        riderWithOrders()
        orders.acceptOrderUseCase(AcceptOrderEventUseCase.Input("REF-1", SyncType.Post))
        assertTrue(orders.startBikeEventUseCase(StartBikeEventUseCase.Input(listOf("REF-1"), SyncType.Post)).isSuccess)
        assertEquals("startbike", status("REF-1"))
        // Moves the rider to the customer before reaching the gate.
        location.saveLocationUseCase(customer)
        assertTrue(orders.reachGateEventUseCase(ReachGateEventUseCase.Input(listOf("REF-1"), SyncType.Post)).isSuccess)
        assertEquals("reachedgate", status("REF-1"))
        assertTrue(orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-1", SyncType.Post, deny, {}, {}, {}, {})).isSuccess)
        assertEquals("delivered", status("REF-1"))
        assertTrue(orders.returnToStoreEventUseCase(ReturnToStoreEventUseCase.Input(listOf("REF-1"), SyncType.Post)).isSuccess)
        // After returning to the store, the delivered order leaves the list and only REF-2
        // remains.
        assertEquals(listOf("REF-2"), orders.ordersFetchUseCase().map { it.referenceNumber })
        assertEquals(listOf("ORDER_ACCEPTED[REF-1]", "START_BIKE[REF-1]", "REACHED_GATE[REF-1]", "DELIVERED[REF-1]", "RETURN_TO_HUB[REF-1]"), postedTypes())
    }

    @Test
    fun aSecondDeliverySendsNoPaymentFromTheFirst() = runBlocking {
        riderWithOrders()
        // Gives REF-1 a final amount of 250 on the backend and fetches again, so the delivery asks
        // for payment.
        backend.currentOrders[0] = JsonObject(backend.currentOrders[0] + ("final_amount" to JsonPrimitive(250.0)))
        MainHelper().riderStateHandlerUseCase()
        // Answers the payment request with 250 in cash.
        val paid: (suspend (PaymentDetails) -> Unit) -> Unit = { pay -> runBlocking { pay(PaymentDetails(250.0, "cash")) } }
        assertTrue(orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-1", SyncType.Post, deny, {}, paid, {}, {})).isSuccess)
        assertTrue(orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-2", SyncType.Post, deny, {}, {}, {}, {})).isSuccess)
        // Only the first delivery carries payment details; a missing key counts as JsonNull, so
        // the second reads false.
        assertEquals(listOf(true, false), backend.riderEvents.map { (it["payment_details"] ?: JsonNull) != JsonNull })
    }

    @Test
    fun syncedEventsMoveTheCachedOrderAndWaitForTheNextPost() = runBlocking {
        riderWithOrders()
        // Each synced pickup step moves REF-2's cached status at once.
        orders.goingForPickupEventUseCase(GoingForPickupEventUseCase.Input("REF-2", SyncType.Sync, false))
        assertEquals("pickup_started", status("REF-2"))
        orders.pickingProcessStartedEventUseCase(PickingProcessStartedEventUseCase.Input(orderNumber = "1002", syncType = SyncType.Sync))
        assertEquals("picking_process_started", status("REF-2"))
        orders.pickupCompletedEventUseCase(PickupCompletedEventUseCase.Input(listOf("REF-2"), emptyList(), SyncType.Sync) {})
        assertEquals("pickup_completed", status("REF-2"))
        // Pickup failed and RTO delivered leave the cached status to the server.
        orders.pickupFailedEventUseCase(PickupFailedEventUseCase.Input("REF-2", emptyList(), SyncType.Sync))
        orders.rtoDeliveredEventUseCase(RTODeliveredEventUseCase.Input("REF-1", SyncType.Sync))
        assertEquals("pickup_completed", status("REF-2"))
        // Queue order follows the calls; the pickup-failed event is queued with the lowercase type
        // "pickup_failed".
        val waiting = listOf("GOING_FOR_PICKUP", "PICKING_PROCESS_STARTED", "PICKUP_COMPLETED", "pickup_failed", "RTO_DELIVERED")
        assertEquals(waiting, queued().map { it.type })
        assertTrue(backend.riderEvents.isEmpty())
        orders.acceptOrderUseCase(AcceptOrderEventUseCase.Input("REF-1", SyncType.Post))
        // The next post sends all queued events first, in queue order, then the new one, and
        // empties the queue.
        assertEquals(waiting + "ORDER_ACCEPTED", backend.riderEvents.map { it["type"]!!.jsonPrimitive.content })
        assertTrue(queued().isEmpty())
    }

    @Test
    fun undeliveredNeedsAReason() = runBlocking {
        riderWithOrders(at = customer)
        // A selection answered with false cancels: the result is a "Canceled" snackbar and nothing
        // is queued.
        val cancelled = orders.unDeliveredEventUseCase(UnDeliveredEventUseCase.Input("REF-1", emptyList(), SyncType.Sync, deny) { select ->
            runBlocking { select(false, UndeliveredReason("R1", "Customer not at home")) }
        })
        assertEquals("Canceled", refused(cancelled))
        assertTrue(queued().isEmpty())
        // A confirmed reason queues the event with that reason and sets the order to "attempted".
        assertTrue(orders.unDeliveredEventUseCase(UnDeliveredEventUseCase.Input("REF-1", emptyList(), SyncType.Sync, deny) { select ->
            runBlocking { select(true, UndeliveredReason("R1", "Customer not at home")) }
        }).isSuccess)
        assertEquals("attempted", status("REF-1"))
        assertEquals("Customer not at home", queued().single().reason?.name)
    }

    @Test
    fun listSwipeStartsTheBikeOrInThePickingFlowThePicking() = runBlocking {
        riderWithOrders()
        // With default settings, swiping the list starts the bike.
        assertTrue(orders.orderListSwipeEventUseCase(OrderListSwipeEventUseCase.Input(listOf("REF-1"), SyncType.Post, handleGeofenceError = deny)).isSuccess)
        // The picking flow takes effect only after logging in again; the swipe then starts picking
        // instead.
        backend.appSettings = buildJsonObject { put("pickup_config", buildJsonObject { put("enable_picking_flow", true) }) }
        loginDemoRider()
        assertTrue(orders.orderListSwipeEventUseCase(OrderListSwipeEventUseCase.Input(listOf("REF-2"), SyncType.Post, handleGeofenceError = deny)).isSuccess)
        assertEquals(listOf("START_BIKE[REF-1]", "PICKING_PROCESS_STARTED[REF-2]"), postedTypes())
    }

    @Test
    fun farFromTheHubOrTheCustomerTheGeofenceRefusesUnlessTheRiderGoesOn() = runBlocking {
        // Every listed event is geofenced with warnings, and the rider is about 59 km from both
        // hub and customer.
        riderWithOrders(geoConfig("startbike", "reachedgate", "delivered", "undelivered", "backtostore", "pickingupstarted", "calling", warn = true), at = farAway)
        val suspicious = get<SuspiciousCheckUseCase>(SuspiciousCheckUseCase::class.java)
        // The delivered check flags both values as true when far from the order's customer.
        assertEquals(SuspiciousCheckUseCase.Output(true, true), suspicious(SuspiciousCheckUseCase.Input("delivered", SuspiciousCheckUseCase.LocationCheckFrom.Order("REF-1"))))
        // The calling geofence also reports true this far away.
        assertEquals(true, orders.checkGeofenceForCallingUseCase(CheckGeofenceForCallingUseCase.Input("REF-1")))
        val refusals = listOf(
            orders.startBikeEventUseCase(StartBikeEventUseCase.Input(listOf("REF-1"), SyncType.Sync)),
            orders.startBikeEventUseCase(StartBikeEventUseCase.Input(listOf("REF-1"), SyncType.Sync, handleGeofenceError = deny)),
            orders.reachGateEventUseCase(ReachGateEventUseCase.Input(listOf("REF-1"), SyncType.Sync, handleGeofenceError = deny)),
            orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-1", SyncType.Sync, deny, {}, {}, {}, {})),
            orders.unDeliveredEventUseCase(UnDeliveredEventUseCase.Input("REF-1", emptyList(), SyncType.Sync, deny) {}),
            orders.returnToStoreEventUseCase(ReturnToStoreEventUseCase.Input(listOf("REF-1"), SyncType.Sync)),
            orders.pickingProcessStartedEventUseCase(PickingProcessStartedEventUseCase.Input(listOf("REF-2"), syncType = SyncType.Sync)),
        )
        // Each event is refused with the same snackbar text.
        assertEquals(List(refusals.size) { "geofence check failed" }, refusals.map(::refused))
        // Refused events are never queued.
        assertTrue(queued().isEmpty())
        // The rider may choose to go on.
        assertTrue(orders.startBikeEventUseCase(StartBikeEventUseCase.Input(listOf("REF-1"), SyncType.Sync, handleGeofenceError = allow)).isSuccess)
        assertEquals(listOf("START_BIKE"), queued().map { it.type })
    }

    @Test
    fun nearTheHubOrTheCustomerTheGeofencePasses() = runBlocking {
        riderWithOrders(geoConfig("startbike", "delivered", "calling", warn = true))
        // At the hub, start bike passes the 100 m geofence without a handler.
        assertTrue(orders.startBikeEventUseCase(StartBikeEventUseCase.Input(listOf("REF-1"), SyncType.Sync)).isSuccess)
        location.saveLocationUseCase(customer)
        val suspicious = get<SuspiciousCheckUseCase>(SuspiciousCheckUseCase::class.java)
        // At the customer, the delivered check flags neither value and calling is not geofenced.
        assertEquals(SuspiciousCheckUseCase.Output(false, false), suspicious(SuspiciousCheckUseCase.Input("delivered", SuspiciousCheckUseCase.LocationCheckFrom.Order("REF-1"))))
        assertEquals(false, orders.checkGeofenceForCallingUseCase(CheckGeofenceForCallingUseCase.Input("REF-1")))
        assertTrue(orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-1", SyncType.Sync, deny, {}, {}, {}, {})).isSuccess)
        assertEquals(listOf("START_BIKE", "DELIVERED"), queued().map { it.type })
    }

    @Test
    fun autoSwipeReturnsToStoreNearTheHubOnly() = runBlocking {
        riderWithOrders(geoConfig("backtostore", autoSwipe = true), at = customer)
        // Closes both orders, then fetches so that the returning-to-store state is known for the
        // auto swipe.
        orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-1", SyncType.Post, deny, {}, {}, {}, {}))
        orders.rtoDeliveredEventUseCase(RTODeliveredEventUseCase.Input("REF-2", SyncType.Post))
        assertTrue(MainHelper().riderStateHandlerUseCase().isSuccess)
        // At the customer, about 530 m from hub, nothing is swiped.
        location.autoSwipeUseCase(AutoSwipeUseCase.Input(customer))
        assertTrue(queued().isEmpty())
        location.autoSwipeUseCase(AutoSwipeUseCase.Input(hub))
        // Near the hub the return is swiped for REF-1 only, not for the RTO-delivered REF-2, and
        // marked as an auto swipe.
        assertEquals(listOf("RETURN_TO_HUB" to listOf("REF-1")), queued().map { it.type to it.reference_number_array })
        assertTrue(queued().single().auto_swipe)
    }

    @Test
    fun autoSwipeReachesTheGateNearTheCustomerOnly() = runBlocking {
        riderWithOrders(geoConfig("reachedgate", autoSwipe = true))
        // Completing pickup for REF-1 sends the rider out for delivery.
        orders.pickupCompletedEventUseCase(PickupCompletedEventUseCase.Input(listOf("REF-1"), emptyList(), SyncType.Post) {})
        // A synced event while orders are still open leaves the rider out for delivery.
        orders.goingForPickupEventUseCase(GoingForPickupEventUseCase.Input("REF-2", SyncType.Sync, false))
        // At about 59 km, beyond the 2000 m maximum, no gate event is swiped.
        location.autoSwipeUseCase(AutoSwipeUseCase.Input(farAway))
        assertEquals(listOf("GOING_FOR_PICKUP"), queued().map { it.type })
        location.autoSwipeUseCase(AutoSwipeUseCase.Input(customer))
        // At the customer the gate is reached by auto swipe, after the earlier queued event.
        assertEquals(listOf("GOING_FOR_PICKUP", "REACHED_GATE"), queued().map { it.type })
        assertEquals("reachedgate", status("REF-1"))
    }

    @Test
    fun goingForPickupAutoSwipesOnceTheRiderMovesAwayFromWhereTheOrderCameIn() = runBlocking {
        // REF-3 is assigned before setup so that it is fetched with the other orders while the
        // rider is at hub.
        backend.assignOrder("REF-3", "1003", taskType = "PICKUP")
        riderWithOrders(buildJsonObject {
            put("enable_pickup_delivery", true)
            put("geo_config", geoConfig("going_for_pickup", autoSwipe = true)["geo_config"]!!)
        })
        // About 78 m from hub (≈56 m north, ≈54 m east), under the 200 m auto-swipe distance, so
        // nothing is queued.
        location.autoSwipeUseCase(AutoSwipeUseCase.Input(SavedLocation(12.9705, 77.5905, 5.0)))
        assertTrue(queued().isEmpty())
        // About 530 m from hub exceeds 200 m, so going-for-pickup is swiped for REF-3 alone.
        location.autoSwipeUseCase(AutoSwipeUseCase.Input(customer))
        assertEquals(listOf("GOING_FOR_PICKUP" to listOf("REF-3")), queued().map { it.type to it.reference_number_array })
        assertEquals("pickup_started", status("REF-3"))
    }
}
