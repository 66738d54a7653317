/*
 * Tests the app settings sync and the readers that return saved settings, through SettingsHelper,
 * OrderDetailHelper and two use cases taken straight from Koin. The sync helper puts a settings
 * object on the backend and asserts that the sync succeeded. That lets a test change the backend
 * and sync again, with the readers then answering from what the last successful sync saved. The
 * file also covers the renew interval that decides when settings are fetched again, and a failed
 * sync that leaves the saved settings as they were. It checks app-update information both from the
 * saved settings and from a version check against the backend.
 */
package com.garlafen.ondemand.riderapp.settings

import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.domain.const_.DisableEventType
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.framework.main.settings.SettingsHelper
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowDeliveryOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsReceiverRelationEnabledUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import ondemand.ScanReasonPopupState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest : RiderAppTest() {
    private val settings = SettingsHelper()

    /**
     * Throws if the text does not parse to a JSON object, which fails the test.
     */
    private fun json(text: String) = Json.parseToJsonElement(text).jsonObject

    /**
     * Wrapped in runBlocking so the non-suspending tests can call it directly.
     */
    private fun sync(appSettings: JsonObject) = runBlocking {
        backend.appSettings = appSettings
        // Asserting true here means every later read follows a sync that really saved.
        assertEquals(true, settings.syncAppSettingUseCase().orNull)
    }

    /**
     * Builds a handling unit with its reference set, and lets the caller flip flags inside the
     * block, e.g. isManualPickup = true.
     */
    private fun hu(reference: String, mark: HUDetail.() -> Unit = {}) = HUDetail().apply { referenceNumber = reference; mark() }

    @Test
    fun syncSavesTheSettingsThatEveryReaderReadsBack() {
        // Before login and sync, the undelivered reasons reader gives an empty list rather than
        // failing.
        assertEquals(emptyList<UndeliveredReason>(), settings.undeliveredReasonsFetchUseCase())
        loginDemoRider()
        // Turns on every flag that the readers below check, and gives each reason list one
        // distinct entry so each reader can be traced to its key.
        sync(json("""{
            "pickup_config": {"enable_picking_flow": true, "allow_scan": true, "allow_manual_entry": true,
              "allow_manual_pickup": true, "allow_partial_order_pickup": true, "failure_reason_required": true,
              "scan_timer_duration": 15000, "disable_pickup_failed": true},
            "pickup_process_reasons": {"scan_failed": ["Label torn"], "manual_entry_failed": ["Code unreadable"],
              "manual_pickup": ["Scanner broken"], "not_manual_pickup": ["Bag missing"]},
            "delivery_scan_flow_config": {"enable_delivery_scan_flow": true, "allow_scan": true, "allow_manual_entry": true,
              "allow_manual_delivery": true, "failure_image_required": true, "scan_timer_duration": 20000,
              "reasons": {"manual_delivery": ["No phone"], "not_manual_delivery": ["Refused"], "scan_failed": ["Code faded"]}},
            "allow_partial_order_delivery": true, "enable_pickup_delivery": true, "allow_pickup_without_order_details": true,
            "undelivered_enabled": true, "undelivered_reasons": [{"id": "U1", "name": "Customer absent"}],
            "call_status_enable": true, "call_status_reasons": ["Customer busy"],
            "receiver_relationship": [{"id": "REL1", "name": "Neighbour"}],
            "app_flow_config": [{"delivery_process_config": [{"name": "success_recipient_relationship", "input": "mandatory"}]}],
            "event_disable_durations": [{"name": "DELIVERED", "duration": 120}, {"name": "undelivered", "duration": 60}],
            "show_login_history": true, "show_worker_credits": true, "cohort_change_message_pop_up": "You moved to Gold",
            "enable_card_payment": true, "allow_otp_validation": true, "allow_delivery_otp_skip": false
        }"""))
        with(settings) {
            // Each entry is a no-argument Boolean use case. Its toString() names the failing one
            // in the assertion message.
            listOf(
                isPickingFlowEnabledUseCase, isScannerEnabledInPickupScanUseCase, isManualEntryAllowedPickupScanUseCase,
                isManualPickupAllowedUseCase, isPartialOrderPickupAllowedUseCase, isPickupFailedDisabledUseCase,
                isPickupWithoutOrderDetailsAllowedUseCase, isScannerEnabledInDeliveryScanUseCase,
                isManualEntryAllowedDeliveryScanUseCase, isManualDeliveryAllowedUseCase, isPartialOrderDeliveryAllowedUseCase,
                isPudoFlowEnabledUseCase, checkUnDeliveredEnabledUseCase, shouldShowReasonToCallPopupUseCase,
                showLoginHistoryNavUseCase, showWorkerCreditNavUseCase, checkIfEnableCardPaymentUseCase,
                checkAllowOTPValidationUseCase,
            ).forEach { assertTrue(it.toString(), it()) }
            // These two use cases are not exposed on SettingsHelper and are taken from Koin. Here
            // allow_otp_validation is true and allow_delivery_otp_skip is false, and the delivery
            // OTP check answers true.
            assertTrue(GlobalContext.get().get<CheckAllowDeliveryOTPValidationUseCase>()())
            assertTrue(GlobalContext.get().get<IsReceiverRelationEnabledUseCase>()())
            assertEquals(listOf(UndeliveredReason("U1", "Customer absent")), undeliveredReasonsFetchUseCase())
            assertEquals(listOf("Customer busy"), fetchCallReasonListUseCase())
            assertEquals(listOf(RelationData("REL1", "Neighbour")), receiverRelationFetchUseCase())
            // Durations are matched by event name. "DELIVERED" gives 120 for delivery,
            // "undelivered" gives 60, and return to hub has no entry and gives 0.
            assertEquals(120L, getSwipeDisableTimeUseCase(DisableEventType.DeliveryEvent))
            assertEquals(60L, getSwipeDisableTimeUseCase(DisableEventType.UnDeliveryEvent))
            assertEquals(0L, getSwipeDisableTimeUseCase(DisableEventType.ReturnHubEvent))
            // With the picking flow enabled, the swipe text is "Picking Up Started".
            assertEquals("Picking Up Started", getSwipeTextOrderDetailUseCase())
            assertEquals("You moved to Gold", getCohortChangeMessageUseCase())
        }
        with(OrderDetailHelper()) {
            assertEquals(15000, fetchPickupScanTimerDurationUseCase())
            assertEquals(20000, fetchDeliveryScanTimerDuration())
            // A unit marked as a manual pickup gets the manual_pickup reasons under the title
            // "Manual Pickup". The next line shows that a unit with no flag gets the scan_failed
            // reasons instead.
            assertEquals(ScanReasonPopupState("REF-1", "Manual Pickup", listOf("Scanner broken"), true, false),
                fetchPickupScanReasonDialogStateUseCase(hu("REF-1") { isManualPickup = true }))
            assertEquals(listOf("Label torn"), fetchPickupScanReasonDialogStateUseCase(hu("REF-1"))?.reasonList)
            // A unit marked as a failed manual delivery gets the not_manual_delivery reasons. An
            // unflagged unit gets the delivery scan_failed reasons.
            assertEquals(ScanReasonPopupState("REF-2", "Manual Delivery Failed", listOf("Refused"), false, true),
                fetchDeliveryScanReasonDialogStateUseCase(hu("REF-2") { isManualDeliveryFailed = true }))
            assertEquals(listOf("Code faded"), fetchDeliveryScanReasonDialogStateUseCase(hu("REF-2"))?.reasonList)
        }
    }

    @Test
    fun aLaterSyncWithTheFlagsOffTurnsTheReadersOff() {
        loginDemoRider()
        // The first sync turns flags on so that the second sync can be seen turning them off.
        sync(json("""{"pickup_config": {"allow_scan": true}, "delivery_scan_flow_config": {"allow_scan": true},
            "enable_card_payment": true, "show_login_history": true, "picked_up_delivery_in_flow": true,
            "allow_otp_validation": true, "allow_delivery_otp_skip": true, "cohort_change_message_pop_up": "Gold"}"""))
        // With picked_up_delivery_in_flow set and no picking flow, the swipe text is "Pickup
        // Completed".
        assertEquals("Pickup Completed", settings.getSwipeTextOrderDetailUseCase())
        // allow_delivery_otp_skip true makes the delivery OTP check false, even though
        // allow_otp_validation is true.
        assertFalse(GlobalContext.get().get<CheckAllowDeliveryOTPValidationUseCase>()())
        // The second sync leaves out the top-level keys and empties the nested configs. Every
        // reader below falls back to its default, so a key missing from a sync does not keep its
        // earlier value.
        sync(json("""{"pickup_config": {}, "delivery_scan_flow_config": {}}"""))
        with(settings) {
            listOf(isScannerEnabledInPickupScanUseCase, isScannerEnabledInDeliveryScanUseCase, checkIfEnableCardPaymentUseCase,
                showLoginHistoryNavUseCase, checkAllowOTPValidationUseCase, isPickingFlowEnabledUseCase)
                .forEach { assertFalse(it.toString(), it()) }
            assertEquals("START BIKE", getSwipeTextOrderDetailUseCase())
            assertEquals("", getCohortChangeMessageUseCase())
            assertEquals(emptyList<String>(), fetchCallReasonListUseCase())
            assertEquals(0L, getSwipeDisableTimeUseCase(DisableEventType.DeliveryEvent))
        }
        // With no duration given, the delivery scan timer falls back to 10.
        assertEquals(10, OrderDetailHelper().fetchDeliveryScanTimerDuration())
    }

    @Test
    fun settingsAreFetchedAgainOnceTheRenewIntervalHasPassed() {
        // Nothing has been synced or timed yet, so a fetch is due straight away.
        assertTrue(settings.shouldFetchAppSettingsUseCase(System.currentTimeMillis()))
        loginDemoRider()
        // A single battery interval at threshold 0 sets the renew interval to 60000 ms.
        sync(json("""{"battery_based_intervals": [{"battery_threshold": 0, "get_settings_interval": 60000}]}"""))
        // The settings time is saved as 1,000,000. At 1,060,000, exactly 60000 later, no fetch is
        // due; one millisecond later it is. The interval therefore has to be strictly exceeded.
        assertTrue(settings.updateSettingTimeUseCase(1_000_000L))
        assertFalse(settings.shouldFetchAppSettingsUseCase(1_060_000L))
        assertTrue(settings.shouldFetchAppSettingsUseCase(1_060_001L))
    }

    @Test
    fun aFailedSyncKeepsTheSavedSettings() = runBlocking {
        loginDemoRider()
        sync(json("""{"enable_card_payment": true}"""))
        backend.accessToken = "expired"
        // The backend settings are emptied, so a sync that did save would turn card payment off.
        // It stays on because the failed sync saved nothing.
        backend.appSettings = JsonObject(emptyMap())
        val failed = settings.syncAppSettingUseCase()
        // The Unauthorised error carries the backend's session-expired message unchanged.
        assertEquals(ErrorData.Unauthorised("Session expired, please login again"), failed.errorData)
        assertTrue(settings.checkIfEnableCardPaymentUseCase())
    }

    @Test
    fun appUpdateFromTheSavedSettingsIsForceOptionalOrNone() {
        loginDemoRider()
        sync(json("""{"app_update": {"is_force_update": true, "message": "Update now", "latest_version_code": 130}}"""))
        // The AppUpdate fields run force flag, message, latest version code, then an optional
        // link. The second sync has no message and reads it back as null.
        assertEquals(AppUpdate(true, "Update now", 130), settings.getAppUpdateUseCase())
        sync(json("""{"app_update": {"is_force_update": false, "latest_version_code": 125, "app_link": "store"}}"""))
        assertEquals(AppUpdate(false, null, 125, "store"), settings.getAppUpdateUseCase())
        sync(JsonObject(emptyMap()))
        // With no app_update object in the settings, the reader answers null.
        assertNull(settings.getAppUpdateUseCase())
    }

    @Test
    fun appUpdateCheckAnswersForceOptionalOrNoneForTheAppVersion() = runBlocking {
        val check = MainHelper().checkForAppUpdateUseCase
        // Before any login, the check fails as Unauthorised.
        assertTrue(check().errorData is ErrorData.Unauthorised)
        loginDemoRider()
        backend.settings.latestVersionCode = 125
        backend.settings.minimumVersionCode = 121
        // For the app version the test setup reports: a minimum of 121 forces the update, and a
        // minimum of 100 makes it optional. Once the latest version is 120, no update is offered.
        assertEquals(AppUpdate(true, "Version 125 is out", 125, backend.settings.appLink), check().orNull)
        backend.settings.minimumVersionCode = 100
        assertEquals(false, check().orNull?.isForceUpdate)
        backend.settings.latestVersionCode = 120
        // "No update" is a success with a null value, not an error.
        val none = check()
        assertTrue(none.isSuccess)
        assertNull(none.orNull)
    }
}
