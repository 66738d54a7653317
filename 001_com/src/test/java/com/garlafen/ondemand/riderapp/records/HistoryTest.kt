/*
 * Tests the order and login history readers against the backend that the RiderAppTest base
 * provides. The top-level helpers set up a delivered order: they assign it on the backend and post
 * delivered and return-to-hub events through the Koin-held NetworkClient. They also fix a
 * reference time at noon today and pull the snackbar text out of a failed result. Most tests log
 * the demo rider in first, and the order tests also check in before events are posted.
 */
package com.garlafen.ondemand.riderapp.records

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.LoginHistoryHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderHistoryHelper
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderStateRequest
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Milliseconds in one day (24 × 60 × 60 × 1000). Tests step whole days back from noon with it.
 */
const val DAY = 86_400_000L

/** The rider delivers an assigned order at the given time and returns to the hub, posting both events. */
fun RiderAppTest.deliver(reference: String, at: Long, codAmount: Double? = null) = runBlocking {
    // The order has to exist on the backend before its events are posted. The second argument is
    // "N" plus the reference, e.g. "NR1" for "R1".
    backend.assignOrder(reference, "N$reference", codAmount)
    // The events go straight through the NetworkClient held by Koin. The return-to-hub event is
    // stamped 1000 ms after the delivery, and the first test expects the two listed in that order.
    GlobalContext.get().get<NetworkClient>().postRiderEvents(
        RiderStateRequest(false, listOf(
            RiderEvent("DELIVERED", listOf(reference), "D-$reference", at, 12.97, 77.59),
            RiderEvent("RETURN_TO_HUB", listOf(reference), "H-$reference", at + 1000, 12.97, 77.59),
        )),
    )
}

/**
 * Noon keeps whole-day steps back or forward away from midnight. Seconds and milliseconds are left
 * as they are.
 */
fun noonToday() = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.timeInMillis

/**
 * Throws a ClassCastException when the result is not a GeneralError shown as a SnackBar, which
 * fails the test at that point.
 */
fun UseCaseResult<*>.message() = ((errorData as ErrorData.GeneralError).displayType as DisplayType.SnackBar).error

@RunWith(RobolectricTestRunner::class)
class HistoryTest : RiderAppTest() {
    /**
     * Fixed once per test instance and shared by every test method below.
     */
    private val now = noonToday()

    @Test
    fun orderHistoryOfTodayComesFromTheBackend() = runBlocking {
        loginDemoRider(); checkIn()
        deliver("R1", now, codAmount = 250.0)

        // The !! fails the test when the fetch returned an error instead of orders.
        val orders = OrderHistoryHelper().fetchOrderByDateUseCase(now).orNull!!
        assertEquals(listOf("R1"), orders.map { it.reference_number })
        assertEquals(250.0, orders[0].cod_amount, 0.0)
        assertEquals(listOf("DELIVERED", "RETURN_TO_HUB"), orders[0].event_details.map { it.type })
    }

    @Test
    fun pastDaysAreKeptInTheCacheTodayIsNot() = runBlocking {
        loginDemoRider(); checkIn()
        deliver("R1", now)
        // R2 is three days before today, so it belongs to a past day rather than today.
        deliver("R2", now - 3 * DAY)
        val history = OrderHistoryHelper().fetchOrderByDateUseCase
        assertEquals(listOf("R2"), history(now - 3 * DAY).orNull!!.map { it.reference_number })
        assertEquals(listOf("R1"), history(now).orNull!!.map { it.reference_number })

        // Clearing the backend's completed orders shows where each answer comes from. The past day
        // still answers R2, so it was kept locally. Today is asked again and now finds nothing.
        backend.completedOrders.clear()
        assertEquals(listOf("R2"), history(now - 3 * DAY).orNull!!.map { it.reference_number })
        assertEquals("No orders found for the given date!", history(now).message())

        // Five days back has not been cached yet, so it must go to the backend, and with the
        // expired token it fails as Unauthorised.
        backend.accessToken = "expired"
        assertTrue(history(now - 5 * DAY).errorData is ErrorData.Unauthorised)
    }

    @Test
    fun deliveryEventStatesFromTheLoginAppSettings() = runBlocking {
        val states = OrderHistoryHelper().fetchDeliveryEventStatesUseCase
        // Before any login no delivery states are saved, and the reader answers with an empty map
        // rather than an error.
        assertEquals(emptyMap<String, Any>(), states().orNull)

        backend.appSettings = Json.parseToJsonElement(
            """{"delivery_states": [{"type": "DELIVERED", "url": "delivered.png", "display_name": "Delivered"}]}""",
        ).jsonObject
        // The states are read from the app settings received at login, so the backend's settings
        // are set before logging in.
        loginDemoRider()
        assertEquals("Delivered", states().orNull!!["DELIVERED"]!!.display_name)
    }

    @Test
    fun loginHistoryOfTheWeekFromTheDutyRecorded() = runBlocking {
        loginDemoRider()
        // Records one duty span of 90 minutes ending now. The history reports it as 90, so
        // durations are counted in minutes.
        backend.records.dutySpans += (now - 90 * 60_000L) to now

        val week = LoginHistoryHelper().fetchLoginHistoryUseCase(now).orNull!!.single()
        assertEquals(90L, week.duration!!.single()!!.duration)
        // The same 90 appears again in the nested per-day data, three levels down.
        assertEquals(90L, week.data!!.single()!!.data!!.single()!!.data!!.single()!!.duration)

        // Two weeks back falls outside any recorded week and answers with the "No Data Available"
        // snackbar.
        assertEquals("No Data Available", LoginHistoryHelper().fetchLoginHistoryUseCase(now - 14 * DAY).message())
    }
}
