/*
 * Checks the rider's order use cases against the fake backend. Each test first has a demo rider
 * log in and check in, has the backend assign orders, and runs the rider state handler, which
 * brings those orders into the cache that the helper's use cases read. A test then does one of two
 * things: it sets new app settings and logs in again to switch to the pickup-delivery or picking
 * flow, or it fires order events (accept, going for pickup, pickup completed, reach gate,
 * delivered). It then asserts how screens, list click actions, swipe checks and disable timers
 * follow. Settings are only ever changed just before a fresh loginDemoRider.
 */
package com.garlafen.ondemand.riderapp.orders

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.domain.const_.OrderListItemClickAction
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.main.LocationUseCaseHelper
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupCompletedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckPickupSwipeEnabledWithoutHuUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchReferenceNumbersByOrderNumberUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryScreenDisableSlideDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.MultiOrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RemoveOrderUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ondemand.OrderStatus
import ondemand.PickupScreenState
import ondemand.PickupProcessScreen
import ondemand.SavedLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework classes, so the use cases and their storage run on
 * the plain JVM.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : RiderAppTest() {
    /**
     * Built lazily, so the helper is created on first use inside a test rather than when the test
     * instance is constructed.
     */
    private val orders by lazy { OrderDetailHelper() }

    /** Logs in with the given app settings, checks in and takes the assigned orders into the cache. */
    private fun riderWithOrders(settings: JsonObject = JsonObject(emptyMap()), assign: () -> Unit = {
        backend.assignOrder("REF-1", "1001", codAmount = 250.0, taskType = "DELIVERY")
        backend.assignOrder("REF-2", "1002", taskType = "PICKUP")
    }) = runBlocking {
        // Settings are placed on the backend before login, so the login in the next line sees
        // them.
        backend.appSettings = settings
        loginDemoRider()
        checkIn()
        // The default assignment gives REF-1 (order 1001) a DELIVERY task with 250.0 cash on
        // delivery, and REF-2 (order 1002) a PICKUP task. A caller's own lambda replaces both
        // assignments.
        assign()
        // The state handler has to succeed before any order can be read from the helper; every
        // test builds on this cache.
        assertTrue(MainHelper().riderStateHandlerUseCase().isSuccess)
    }

    /**
     * Unwraps the snackbar text of a general error. A null error, or an error of another shape,
     * makes a cast throw, so the test fails at that point.
     */
    private fun snackbar(error: ErrorData?) = ((error as ErrorData.GeneralError).displayType as DisplayType.SnackBar).error

    /**
     * Re-fetches the detail on every call, so a call made after an event sees the order's new
     * status.
     */
    private fun detail(reference: String) = runBlocking { orders.orderDetailFetchUseCase(OrderDetailFetchUseCase.Input(reference)) }

    @Test
    fun ordersAreReadFromTheCachedRiderState() = runBlocking {
        riderWithOrders()
        // Orders come back in the order the backend assigned them.
        assertEquals(listOf("REF-1", "REF-2"), orders.ordersFetchUseCase().map { it.referenceNumber })
        val order = detail("REF-1")
        // The status string and customer name are asserted exactly as the fake backend sets them
        // for order 1001.
        assertEquals(listOf("1001", "assigned_for_delivery", "Customer of 1001"), listOf(order.orderNumber, order.status, order.customerName))
        // The collected amount is the codAmount of 250.0 passed at assignment.
        assertEquals(250.0, order.amountCollected)
        // REF-9 was never assigned, so it is dropped and only REF-2 comes back, with no error.
        assertEquals(listOf("REF-2"), orders.multiOrderDetailFetchUseCase(MultiOrderDetailFetchUseCase.Input(listOf("REF-2", "REF-9"))).map { it.referenceNumber })
        val byOrder = get<FetchReferenceNumbersByOrderNumberUseCase>(FetchReferenceNumbersByOrderNumberUseCase::class.java)
        // The lookup maps order numbers to references. Order 1002 yields REF-2, and 9999 matches
        // nothing, so it is skipped.
        assertEquals(listOf("REF-2"), byOrder(listOf("1002", "9999")))
    }

    @Test
    fun anOrderWithAnEmptyPaymentListHasNoPayMode() = runBlocking {
        riderWithOrders {
            backend.assignOrder("REF-1", "1001")
            // Adding a pair to the map overrides the existing key, so the first current order is
            // replaced by a copy whose payment_details is an empty array.
            backend.currentOrders[0] = JsonObject(backend.currentOrders[0] + ("payment_details" to buildJsonArray {}))
        }
        // An empty payment list gives a null payMode rather than some default mode.
        assertNull(detail("REF-1").payMode)
    }

    @Test
    fun findOrderDetailChoosesTheScreenForTheOrderStatus() = runBlocking {
        riderWithOrders()
        val find = orders.orderDetailScreenUseCase
        // For a freshly assigned order, only requestOrderDetail = true yields a screen, and that
        // screen is the accept screen.
        val accept = find(FindOrderDetailUseCase.Input("REF-1", requestOrderDetail = true)).checkedInStatus as OrderStatus.OrderDetail
        assertTrue(accept.orderDetailStatus is PickupScreenState.AcceptScreen)
        // An order only assigned has no screen unless its detail is asked for; an empty reference has none.
        assertNull(find(FindOrderDetailUseCase.Input("REF-1")).checkedInStatus)
        assertNull(find(FindOrderDetailUseCase.Input("")).checkedInStatus)
        // Accepting with SyncType.Post moves the order on. After that, the lookup without the flag
        // returns the reach-gate screen.
        assertTrue(orders.acceptOrderUseCase(AcceptOrderEventUseCase.Input("REF-1", SyncType.Post)).isSuccess)
        val accepted = find(FindOrderDetailUseCase.Input("REF-1")).checkedInStatus as OrderStatus.OrderDetail
        assertTrue(accepted.orderDetailStatus is PickupScreenState.ReachGateScreen)
    }

    @Test
    fun orderInstructionsAreThoseTheCurrentOrdersName() = runBlocking {
        // The app settings hold the full catalog of instructions, keyed by id.
        val instructions = buildJsonArray {
            add(buildJsonObject { put("id", "I1"); put("title", "Ring the bell"); put("background_color", "#ffffff") })
            add(buildJsonObject { put("id", "I2"); put("title", "Leave at the door"); put("background_color", "#eeeeee") })
        }
        riderWithOrders(buildJsonObject { put("order_instructions", instructions) }) {
            backend.assignOrder("REF-1", "1001")
            // The current order names only I2 among its instructions.
            backend.currentOrders[0] = JsonObject(backend.currentOrders[0] + ("order_instructions" to buildJsonArray { add("I2") }))
        }
        // Only I2's title comes back, so the catalog is filtered down to the ids that the current
        // orders name.
        assertEquals(listOf("Leave at the door"), orders.fetchOrderInstructionsUseCase().map { it.title })
    }

    @Test
    fun upcomingOrdersComeFromTheBackendForTheRidersHub() = runBlocking {
        // Before login no hub is stored and the backend refuses the call.
        assertTrue(orders.fetchUpcomingOrdersUseCase().isFailure)
        riderWithOrders()
        // orNull!! makes the test fail here if the fetch did not succeed after login.
        val upcoming = orders.fetchUpcomingOrdersUseCase().orNull!!
        // The ETR of 30.0 and the hub HUB1 at 12.97, 77.59 are the values the fake backend serves
        // for the rider's hub.
        assertEquals(30.0, upcoming.etr)
        assertEquals(listOf("HUB1", 12.97, 77.59), listOf(upcoming.hub_address?.name, upcoming.hub_address?.lat, upcoming.hub_address?.lng))
    }

    @Test
    fun clickActionAndClickabilityFollowThePickupFlow() = runBlocking {
        riderWithOrders()
        // Outside the pickup flow, the REF-1 delivery toggles in the list and is clickable.
        assertEquals(OrderListItemClickAction.Toggle, orders.getOrderListItemClickAction(detail("REF-1")).orNull)
        assertTrue(orders.checkOrderListItemIsClickable(detail("REF-1")))
        // In the pickup flow only the pickup opens until it is picked up, then only the delivery.
        backend.appSettings = buildJsonObject { put("enable_pickup_delivery", true) }
        // Logging in again picks up the pickup-delivery setting set just before.
        loginDemoRider()
        assertEquals(OrderListItemClickAction.Open, orders.getOrderListItemClickAction(detail("REF-2")).orNull)
        assertEquals("You can opt for the option after you have completed pickup", snackbar(orders.getOrderListItemClickAction(detail("REF-1")).errorData))
        assertEquals(listOf(true, false), listOf(orders.checkOrderListItemIsClickable(detail("REF-2")), orders.checkOrderListItemIsClickable(detail("REF-1"))))
        // Completing pickup for both references moves REF-1's delivery out of its blocked state.
        // The second list is empty and the callback is a no-op.
        assertTrue(orders.pickupCompletedEventUseCase(PickupCompletedEventUseCase.Input(listOf("REF-1", "REF-2"), emptyList(), SyncType.Post) {}).isSuccess)
        assertEquals("Order has already been picked Up", snackbar(orders.getOrderListItemClickAction(detail("REF-2")).errorData))
        assertEquals(OrderListItemClickAction.Open, orders.getOrderListItemClickAction(detail("REF-1")).orNull)
        assertEquals(listOf(false, true), listOf(orders.checkOrderListItemIsClickable(detail("REF-2")), orders.checkOrderListItemIsClickable(detail("REF-1"))))
    }

    @Test
    fun removeOrderDropsItByReferenceOrInThePickupFlowByOrderNumber() = runBlocking {
        riderWithOrders()
        // Removing by reference drops REF-1 and leaves REF-2.
        orders.removeOrderUseCase(RemoveOrderUseCase.Input("REF-1"))
        assertEquals(listOf("REF-2"), orders.ordersFetchUseCase().map { it.referenceNumber })
        backend.appSettings = buildJsonObject { put("enable_pickup_delivery", true) }
        loginDemoRider()
        // In the pickup-delivery flow, the input 1002 matches REF-2 by order number, so no orders
        // remain.
        orders.removeOrderUseCase(RemoveOrderUseCase.Input("1002"))
        assertTrue(orders.ordersFetchUseCase().isEmpty())
    }

    @Test
    fun pickupProcessScreenFollowsThePickupStages() = runBlocking {
        riderWithOrders()
        // The lambda re-reads REF-2's detail on every call, so each assertion sees the status
        // after the preceding event.
        val screen = { orders.fetchPickupProcessScreenToShow(detail("REF-2")) }
        assertEquals(PickupProcessScreen.GoingForPickupScreen("REF-2"), screen().orNull)
        // The going-for-pickup event moves the pickup order from the going screen to the
        // complete-pickup screen.
        orders.goingForPickupEventUseCase(GoingForPickupEventUseCase.Input("REF-2", SyncType.Sync, false))
        assertEquals(PickupProcessScreen.CompletePickupScreen("REF-2"), screen().orNull)
        // Completing the pickup moves REF-2 on to the reach-gate screen.
        orders.pickupCompletedEventUseCase(PickupCompletedEventUseCase.Input(listOf("REF-2"), emptyList(), SyncType.Sync) {})
        assertEquals(PickupProcessScreen.ReachGateScreen("REF-2"), screen().orNull)
        orders.acceptOrderUseCase(AcceptOrderEventUseCase.Input("REF-1", SyncType.Post))
        // After acceptance, REF-1 is pickup_awaited. The pickup screen chooser has no screen for
        // that status, so it returns a snackbar error that names the status.
        assertEquals("Unknown order status: pickup_awaited", snackbar(orders.fetchPickupProcessScreenToShow(detail("REF-1")).errorData))
    }

    @Test
    fun pickupSwipeWithoutHuDependsOnTheFlowAndTheOrdersHu() = runBlocking {
        riderWithOrders(buildJsonObject { put("enable_pickup_delivery", true) }) {
            backend.assignOrder("REF-1", "1001", taskType = "PICKUP")
            backend.assignOrder("REF-2", "1002", taskType = "PICKUP")
            // Only the second order carries an HU entry, HU-7.
            backend.currentOrders[1] = JsonObject(backend.currentOrders[1] + ("hu_details" to buildJsonArray { add(buildJsonObject { put("hu_number", "HU-7") }) }))
        }
        val check = orders.checkPickupSwipeEnabledWithoutHuUseCase
        // An input without a reference is rejected with a snackbar in this flow.
        assertEquals("Reference number can't be null", snackbar(check(CheckPickupSwipeEnabledWithoutHuUseCase.Input()).errorData))
        // REF-1 has no HU, so its swipe is not enabled. REF-2 has HU-7, so its swipe is.
        assertEquals(false, check(CheckPickupSwipeEnabledWithoutHuUseCase.Input("REF-1")).orNull)
        assertEquals(true, check(CheckPickupSwipeEnabledWithoutHuUseCase.Input("REF-2")).orNull)
        // Allowed without order details, or outside both flows, the swipe needs no HU.
        backend.appSettings = buildJsonObject { put("enable_pickup_delivery", true); put("allow_pickup_without_order_details", true) }
        loginDemoRider()
        assertEquals(true, check(CheckPickupSwipeEnabledWithoutHuUseCase.Input("REF-1")).orNull)
        // Empty settings mean neither the pickup-delivery flow nor the picking flow is on.
        backend.appSettings = JsonObject(emptyMap())
        loginDemoRider()
        assertEquals(true, check(CheckPickupSwipeEnabledWithoutHuUseCase.Input("REF-1")).orNull)
        // In the picking flow some current order must carry an HU.
        backend.appSettings = buildJsonObject { put("pickup_config", buildJsonObject { put("enable_picking_flow", true) }) }
        loginDemoRider()
        // In the picking flow no reference is needed, and the swipe is enabled because REF-2 still
        // carries HU-7.
        assertEquals(true, check(CheckPickupSwipeEnabledWithoutHuUseCase.Input()).orNull)
        orders.removeOrderUseCase(RemoveOrderUseCase.Input("REF-2"))
        // With REF-2 removed, no current order carries an HU, so the swipe is disabled.
        assertEquals(false, check(CheckPickupSwipeEnabledWithoutHuUseCase.Input()).orNull)
    }

    @Test
    fun deliverySlideAndBackToStoreTimersCountDownFromTheRecordedTimes() = runBlocking {
        // Durations are in milliseconds: 60,000 for delivered and 120,000 for RETURN_TO_HUB.
        val durations = buildJsonArray {
            add(buildJsonObject { put("name", "delivered"); put("duration", 60_000) })
            add(buildJsonObject { put("name", "RETURN_TO_HUB"); put("duration", 120_000) })
        }
        riderWithOrders(buildJsonObject { put("event_disable_durations", durations) })
        LocationUseCaseHelper().saveLocationUseCase(SavedLocation(12.9716, 77.5946, 5.0))
        val slide = get<GetDeliveryScreenDisableSlideDataUseCase>(GetDeliveryScreenDisableSlideDataUseCase::class.java)
        // The time is taken before the event, so the recorded gate time is at or after beforeGate.
        val beforeGate = System.currentTimeMillis()
        assertTrue(orders.reachGateEventUseCase(ReachGateEventUseCase.Input(listOf("REF-1"), SyncType.Sync)).isSuccess)
        // The query time is beforeGate + 10,000 and the remaining time is 60,000 minus the elapsed
        // time. A gate time recorded exactly at beforeGate gives 50,000, and any later recorded
        // time gives more, up to 60,000.
        val atGate = slide(GetDeliveryScreenDisableSlideDataUseCase.Input("REF-1", beforeGate + 10_000))
        assertTrue(atGate.disableDuration in 50_000L..60_000L)
        // No undelivered duration is configured, so the undelivered slide is not held back.
        assertFalse(atGate.isUndeliveredSlideDisabled)
        val beforeDelivery = System.currentTimeMillis()
        assertTrue(orders.deliveredEventUseCase(DeliveredEventUseCase.Input("REF-1", SyncType.Sync, { _, _ -> }, {}, {}, {}, {})).isSuccess)
        // The remaining time is 120,000 minus 20,000, which gives 100,000 when delivery is
        // recorded at beforeDelivery. The extra second allows for the delay between taking the
        // timestamp and recording the delivery.
        assertTrue(orders.getBackToStoreDisableTimerUseCase(beforeDelivery + 20_000) in 100_000L..100_000L + 1_000)
    }
}
