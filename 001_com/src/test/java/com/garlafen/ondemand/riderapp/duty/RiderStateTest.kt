/*
 * Covers how the rider's state is fetched from the backend, stored in the cache, turned into a
 * current check-in state and shown on the host screen. It also covers how rider events are queued
 * locally and posted. Queued events (SyncType.Sync) change the cached orders at once and wait; a
 * post (SyncType.Post), or a state-handler run while events are queued, sends them and removes the
 * ones the server takes. Tests follow a fixed order: login, check-in, assign an order on the
 * backend, then fetch the state.
 */
package com.garlafen.ondemand.riderapp.duty

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import ondemand.CacheManager
import ondemand.CheckInState
import ondemand.OptionState
import ondemand.OrderStatus
import ondemand.PickupStep
import ondemand.RiderStateUpdateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Rider state (MainHelper: fetch, current state, trip, updates) and event sync (EventSyncUseCase binding). */
@RunWith(RobolectricTestRunner::class)
class RiderStateTest : RiderAppTest() {
    /**
     * These getters build a new helper or resolve from Koin on every access, so no instance is
     * kept between calls.
     */
    private val main get() = MainHelper()
    private val eventSync get() = GlobalContext.get().get<EventSyncUseCase>()
    private val database get() = GlobalContext.get().get<CacheManager>()
    /**
     * Expected state once REF-1 is fetched: checked in, eligible for orders, in store, with the
     * pickup step asking to start the bike for REF-1.
     */
    private val startBike = CheckInState.CheckedIn(OrderStatus.EligibleForOrder(OptionState.InStore, PickupStep.StartBike(listOf("REF-1"))))

    /**
     * Builds an event with a single reference, the given transaction id, the type (default
     * GOING_FOR_PICKUP) and fixed remaining values.
     */
    private fun event(id: String, reference: String, type: String = "GOING_FOR_PICKUP") = RiderEvent(type, listOf(reference), id, 1L, 12.97, 77.59)

    @Test
    fun riderStateIsFetchedStoredAndShown() = runBlocking {
        loginDemoRider()
        checkIn()
        backend.assignOrder("REF-1", "1001")

        // Fetches the rider's state from the backend, stores the orders and trip in the cache and
        // pushes the new state to the screen.
        val state = main.riderStateHandlerUseCase()

        assertEquals(listOf("REF-1"), state.orNull!!.current_state.current_orders!!.map { it.reference_number })
        assertEquals(listOf("REF-1" to "assigned_for_delivery"), database.cache.getAllCurrentOrders().map { it.reference_number to it.status })
        // The trip reference from the fetch is stored and can be read back.
        assertEquals("TRIP-rider1-0", main.fetchTripReferenceNumberUseCase())
        assertEquals(startBike, main.riderCurrentStateUseCase(RiderCurrentStateUseCase.Input()))
        // The fetch adds a second shown state after the one from check-in.
        assertEquals(startBike, awaitShown(2).last())

        // An unchanged state refreshes nothing; a refresh asked for shows the current state again.
        main.riderStateHandlerUseCase()
        // Gives any update time to arrive; the count stays at two because the fetched state did
        // not change.
        Thread.sleep(300)
        assertEquals(2, host.shownStates.size)
        // An explicit refresh request shows the same state again even though nothing changed.
        main.uiRefreshNeeded.updated()
        assertEquals(listOf(startBike, startBike), awaitShown(3).takeLast(2))
    }

    @Test
    fun aRefreshWhileNoScreenWatchesWaitsForTheNextWatcher() = runBlocking {
        val updates = RiderStateUpdateFlow(GlobalContext.get().get())
        // Signalling a refresh with no collector must return within 5 s and not block.
        withTimeout(5_000) { updates.updated() }
        // The first collector then receives the current state; with no login this is CheckedOut.
        assertEquals(CheckInState.CheckedOut, withTimeout(5_000) { updates().first() })
    }

    @Test
    fun theCurrentStateFollowsTheWorkerStatusTheServerGives() = runBlocking {
        loginDemoRider()
        checkIn()
        backend.assignOrder("REF-1", "1001")
        main.riderStateHandlerUseCase()
        // Posts one event of the given type for REF-1, then reads the order status of the
        // resulting checked-in state.
        suspend fun after(type: String): OrderStatus {
            eventSync(EventSyncUseCase.Input(SyncType.Post, event("T-$type", "REF-1", type)))
            return (main.riderCurrentStateUseCase(RiderCurrentStateUseCase.Input()) as CheckInState.CheckedIn).checkedInStatus
        }
        // out_for_delivery with one order opens that order; returning_to_store lists the finished ones.
        assertEquals("REF-1", (after("PICKUP_COMPLETED") as OrderStatus.OrderDetail).referenceNumber)
        // After delivery the rider is returning to the store, with the delivered references
        // listed.
        assertEquals(OrderStatus.ReturningToStore(listOf("REF-1")), after("DELIVERED"))
        // Returning to the hub puts the rider back in store with no pickup step waiting.
        assertEquals(OrderStatus.EligibleForOrder(OptionState.InStore, PickupStep.Idle), after("RETURN_TO_HUB"))
    }

    @Test
    fun aFailedFetchLeavesTheStoredStateAlone() = runBlocking {
        loginDemoRider()
        checkIn()
        backend.assignOrder("REF-1", "1001")
        main.riderStateHandlerUseCase()
        backend.currentOrders.clear()
        // The orders are emptied and the token expired, so any fetch that did get through would
        // change what is stored.
        backend.accessToken = "expired"

        // The fetch fails as Unauthorised, and the trip reference and the cached orders from the
        // earlier fetch remain.
        assertEquals(ErrorData.Unauthorised("Session expired, please login again"), main.riderStateHandlerUseCase().errorData)
        assertEquals("TRIP-rider1-0", main.fetchTripReferenceNumberUseCase())
        assertEquals(listOf("REF-1"), database.cache.getAllCurrentOrders().map { it.reference_number })
    }

    @Test
    fun queuedEventsAreHandledLocallyThenPostedAndLeaveTheQueueOnceTaken() = runBlocking {
        loginDemoRider()
        checkIn()
        backend.assignOrder("REF-1", "1001")
        main.riderStateHandlerUseCase()

        // A synced event is queued, moves REF-1 to "pickup_started" in the cache, and sends
        // nothing yet.
        eventSync(EventSyncUseCase.Input(SyncType.Sync, event("T1", "REF-1")))
        assertEquals(listOf("T1"), database.riderStateEvents.getRiderStateEvents().map { it.transaction_id })
        assertEquals(listOf("REF-1" to "pickup_started"), database.cache.getAllCurrentOrders().map { it.reference_number to it.status })
        assertTrue(backend.riderEvents.isEmpty())

        // With events queued the state handler posts them instead of fetching.
        assertEquals(listOf("T1"), main.riderStateHandlerUseCase().orNull!!.successful_transaction_ids)
        assertEquals(listOf("T1"), backend.riderEvents.map { it["transaction_id"]!!.jsonPrimitive.content })
        // Accepted events leave the local queue.
        assertEquals(emptyList<Any>(), database.riderStateEvents.getRiderStateEvents())
    }

    @Test
    fun eventsTheServerDidNotTakeStayQueued() = runBlocking {
        loginDemoRider()
        val noEvent = eventSync(EventSyncUseCase.Input(SyncType.Sync))
        // A Sync request with no event is refused with a snackbar error.
        assertEquals(ErrorData.GeneralError(true, DisplayType.SnackBar("Sync type can't have empty event")), noEvent.errorData)

        // A server error (the rider is not on duty) keeps the queue.
        eventSync(EventSyncUseCase.Input(SyncType.Sync, event("T1", "REF-9")))
        assertEquals(ErrorData.GeneralError(true, DisplayType.SnackBar("Rider is not on duty")), eventSync(EventSyncUseCase.Input(SyncType.Post)).errorData)
        assertEquals(listOf("T1"), database.riderStateEvents.getRiderStateEvents().map { it.transaction_id })

        // An event the server answers as unsuccessful stays queued and is retried, three times at most;
        // after that the state handler fetches the state again.
        checkIn()
        repeat(3) { assertEquals(listOf("T1"), main.riderStateHandlerUseCase().orNull!!.unsuccessful_transaction_ids) }
        // On the fourth run the handler stops retrying and fetches, so no unsuccessful ids are
        // reported, yet T1 is still queued.
        assertEquals(emptyList<String>(), main.riderStateHandlerUseCase().orNull!!.unsuccessful_transaction_ids)
        assertEquals(listOf("T1"), database.riderStateEvents.getRiderStateEvents().map { it.transaction_id })
    }

    /** Waits for the host's main screen to have been shown at least [count] states. */
    private fun awaitShown(count: Int): List<Any> {
        // Polls up to 50 times, 100 ms apart, returning a copy of the shown states once there are
        // enough or after about 5 s.
        repeat(50) { if (host.shownStates.size >= count) return host.shownStates.toList(); Thread.sleep(100) }
        return host.shownStates.toList()
    }
}
