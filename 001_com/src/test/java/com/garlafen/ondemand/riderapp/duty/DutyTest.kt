/*
 * Covers the rider's duty cycle: reading check-in details, checking in under a distance rule, and
 * checking out, which is refused while orders remain open. Check-in is measured against the
 * rider's own hub, or only against child hubs when the settings allow child-hub check-in. Each
 * test sets organisation data or app settings, logs in, calls the helper use cases, then compares
 * the backend's `checkedIn` flag with the app's own `isRiderCheckedIn()` and with the states shown
 * on the host screen.
 */
package com.garlafen.ondemand.riderapp.duty

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.framework.main.menuitems.CheckInHelper
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ondemand.CacheManager
import ondemand.CheckInState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Duty: check-in (CheckInHelper) and checkout (OrderDetailHelper) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DutyTest : RiderAppTest() {
    /**
     * Matches the HUB2 coordinates set later in the child-hub test: far from the rider's own hub
     * but on that child hub.
     */
    private val farAway = CheckInRiderUseCase.Input("2026-12-12 10:01:00", 13.05, 77.70)

    @Test
    fun checkInShowsTheDetailAndChecksTheRiderIn() = runBlocking {
        // JsonObject cannot be changed in place, so the demo organisation is replaced by a copy
        // with a mini-logo URL added.
        backend.organisations["demo"] = JsonObject(backend.organisations["demo"]!! + ("ondemand_mini_logo_url" to JsonPrimitive("mini.png")))
        loginDemoRider()
        // The detail pairs the organisation's mini-logo URL with the rider's hub code.
        assertEquals(CheckInDetailUseCase.Output("mini.png", "HUB1"), CheckInHelper().checkInDetailUseCase())
        assertFalse(MainHelper().isRiderCheckedIn())

        checkIn()

        assertTrue(backend.checkedIn)
        assertTrue(MainHelper().isRiderCheckedIn())
        // Waits until the host screen has received at least one state; the newest one must be
        // CheckedIn.
        assertTrue(awaitShown(1).last() is CheckInState.CheckedIn)
    }

    @Test
    fun checkInIsRefusedAwayFromTheHubAndChildHubsCountOnlyWhenAllowed() = runBlocking {
        loginDemoRider()
        val refused = CheckInHelper().checkInRiderUseCase(farAway)
        // A refused check-in is reported as an Alert with a title and a message, and neither side
        // records a check-in.
        assertEquals(ErrorData.GeneralError(displayType = DisplayType.Alert("Alert", "You need to be close to the store to CheckIn")), refused.errorData)
        assertFalse(backend.checkedIn)
        assertFalse(MainHelper().isRiderCheckedIn())

        // With child-hub check-in allowed only the child hubs are measured, not the rider's own hub.
        backend.appSettings = buildJsonObject {
            put("allow_child_hub_checkin", true)
            put("child_hub_list", JsonArray(listOf(buildJsonObject { put("code", "HUB2"); put("lat", 13.05); put("lng", 77.70) })))
        }
        // Logs in again so that the child-hub settings assigned above take effect for this
        // session.
        loginDemoRider()
        // Near the rider's own hub, check-in now fails, because only child hubs are measured.
        assertFalse(CheckInHelper().checkInRiderUseCase(CheckInRiderUseCase.Input("2026-12-12 10:01:00", 12.97, 77.59)).isSuccess)
        assertFalse(backend.checkedIn)
        // On HUB2's coordinates, check-in now succeeds.
        assertTrue(CheckInHelper().checkInRiderUseCase(farAway).isSuccess)
        assertTrue(backend.checkedIn)
    }

    @Test
    fun checkoutIsRefusedWithOpenOrdersAndClearsTheDutyStateWhenAllowed() = runBlocking {
        loginDemoRider()
        checkIn()
        backend.assignOrder("REF-1", "1001")
        val main = MainHelper()
        // Fetching the state pulls the newly assigned order into the app, and that open order is
        // what makes the checkout below refused.
        assertTrue(main.riderStateHandlerUseCase().isSuccess)

        val refused = OrderDetailHelper().checkoutUseCase(CheckoutUseCase.Input("2026-12-12 18:00:00"))
        // The refusal is a snackbar error, and both the backend and the app still show the rider
        // checked in.
        assertEquals(ErrorData.GeneralError(true, DisplayType.SnackBar("Complete your orders before checkout")), refused.errorData)
        assertTrue(backend.checkedIn)
        assertTrue(main.isRiderCheckedIn())

        backend.currentOrders.clear()
        // Once the backend has no open orders, checkout succeeds with the value true.
        assertEquals(true, OrderDetailHelper().checkoutUseCase(CheckoutUseCase.Input("2026-12-12 18:05:00")).orNull)
        assertFalse(backend.checkedIn)
        assertFalse(main.isRiderCheckedIn())
        assertEquals(CheckInState.CheckedOut, main.riderCurrentStateUseCase(RiderCurrentStateUseCase.Input()))
        // A successful checkout also clears the cached current orders.
        assertEquals(emptyList<Any>(), GlobalContext.get().get<CacheManager>().cache.getAllCurrentOrders())
        // Three states were shown: check-in, the state fetch and checkout; the last is CheckedOut.
        assertEquals(CheckInState.CheckedOut, awaitShown(3).last())
    }

    /** Waits for the host's main screen to have been shown at least [count] states. */
    private fun awaitShown(count: Int): List<Any> {
        // Polls up to 50 times, 100 ms apart (about 5 s), returning a copy as soon as enough
        // states exist; on timeout it returns what there is and leaves the failure to the caller's
        // assertion.
        repeat(50) { if (host.shownStates.size >= count) return host.shownStates.toList(); Thread.sleep(100) }
        return host.shownStates.toList()
    }
}
