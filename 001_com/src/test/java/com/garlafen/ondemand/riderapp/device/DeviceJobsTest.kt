/*
 * Exercises device-level jobs of the rider app under Robolectric: push-token upload, notification
 * data and sounds, saved location and distance, battery-based tracking intervals, analytics and
 * Mixpanel reporting, file upload, the advertising id and the order cache. Each test drives a
 * helper object or a use case resolved from the Koin global context. It then checks what the
 * inherited `backend` and `host` recorded. Tests that need a session call `loginDemoRider()`, and
 * tests that need settings assign `backend.appSettings` before that call.
 */
package com.garlafen.ondemand.riderapp.device

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.fcm.FcmHelper
import com.garlafen.ondemand.riderapp.framework.main.LocationUseCaseHelper
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.StatusUpdateHelper
import com.garlafen.ondemand.riderapp.framework.main.settings.FirebaseSettingHelper
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval
import com.garlafen.ondemand.riderapp.interactor.usecase.SetFirebaseEventsUserProperties
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.GetBatteryBasedIntervalObjectListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.SaveBatteryBasedIntervalsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.UpdateBatteryIntervalUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeAnalytics.AnalyticsNativeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.PlayNotificationSoundUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.SaveNotificationDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statusupdate.CallReasonStatusUpdateUseCase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.garlafen.locationmodule.interactor.usecase.FetchBatteryBasedConfigUseCase
import io.garlafen.locationmodule.interactor.usecase.UserDetailLocationUseCase
import android.os.Looper
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import ondemand.GetCacheEntriesUseCase
import ondemand.SavedLocation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest : RiderAppTest() {
    /**
     * Resolves `T` from the global Koin container on every call, so each use gets whatever the
     * container's definition hands out at that moment.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Unwraps the message of a snackbar error; any other error kind, or a null error, throws at
     * the cast, so a wrong error shape fails the test here rather than at a later comparison.
     */
    private fun snackBar(error: ErrorData?) = ((error as ErrorData.GeneralError).displayType as DisplayType.SnackBar).error

    @Test
    fun fcmTokenIsStoredAndSentForTheLoggedInRider() = runBlocking {
        loginDemoRider()
        val fcm = FcmHelper()
        // The send must run before any token is cached; with an empty cache it fails with this
        // snackbar text instead of calling the backend.
        assertEquals("Token not found in cache.", snackBar(fcm.sendFcmTokenToServerUseCase().errorData))
        fcm.updateFcmTokenUseCase("fcm-token-1")
        assertTrue(fcm.sendFcmTokenToServerUseCase().isSuccess)
        // The backend keeps tokens per rider, and the demo rider's entry must hold exactly the
        // token cached two lines earlier.
        assertEquals("fcm-token-1", backend.device.fcmTokens["rider1"])

        // Dropping the backend's access token makes the same cached token fail to send, so success
        // depends on the session and not only on the cache.
        backend.accessToken = null
        assertFalse(fcm.sendFcmTokenToServerUseCase().isSuccess)
    }

    @Test
    fun notificationDataIsSavedAndReadBack() {
        // With nothing saved, the read returns default data whose heading is "Location Tracking".
        assertEquals("Location Tracking", LocationUseCaseHelper().getNotificationDataUseCase().heading)
        // Fields are icon, target activity, heading and sub-heading, in the order the readback at
        // the end compares them.
        val input = SaveNotificationDataUseCase.Input(7, "MainActivity", "New order", "Open the app")
        // Saving goes through one helper and reading through another, so both must reach the same
        // storage.
        assertTrue(FirebaseSettingHelper().saveNotificationDataUseCase(input))
        val saved = LocationUseCaseHelper().getNotificationDataUseCase()
        assertEquals(listOf(7, "MainActivity", "New order", "Open the app"), listOf(saved.icon, saved.activity, saved.heading, saved.subHeading))
    }

    /**
     * Builds settings with the custom-sound switch and three sound types: order_assigned enabled
     * with sound_time 4, level 80 and file vintage2; order_cancelled enabled with file bell and no
     * sound_time; order_updated disabled. It logs in only after assigning them.
     */
    private fun soundSettings(enabled: Boolean) {
        backend.appSettings = buildJsonObject {
            put("show_custom_notification_sound", enabled)
            put("notification_sound_settings", buildJsonObject {
                put("order_assigned", buildJsonObject {
                    put("sound_enabled", true); put("sound_time", 4); put("sound_level", 80); put("sound_filename", "vintage2")
                })
                put("order_cancelled", buildJsonObject { put("sound_enabled", true); put("sound_filename", "bell") })
                put("order_updated", buildJsonObject { put("sound_enabled", false); put("sound_filename", "vintage2") })
            })
        }
        loginDemoRider()
    }

    /**
     * The data source a tone must be played from: a file under the app's cache directory, so
     * playback is matched by full path and the ".wav" name.
     */
    private fun soundFile(name: String) = DataSource.toDataSource(File(RuntimeEnvironment.getApplication().cacheDir, name).path)

    @Test
    fun notificationSoundPlaysTheConfiguredToneAndStops() {
        val played = mutableListOf<DataSource>()
        // Every media player that is prepared records its source and reports a 300 ms tone, so
        // `played` lists each sound started and idling the main looper decides when a tone ends.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(300, 0) }
        soundSettings(enabled = true)
        val main = MainHelper()

        // The call returns true when a tone is started; the analytics event is checked after the
        // stop calls.
        assertTrue(main.playNotificationSoundUseCase(PlayNotificationSoundUseCase.Input("order_assigned", "REF1")))
        assertEquals(listOf(soundFile("vintage2.wav")), played)
        // sound_time 4 plays the 300 ms tone twice: still playing after 450 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
        // Four sound units give 2 × 300 = 600 ms of sound, still running at 450 ms, so the first
        // stop returns true; the second finds nothing playing and returns false.
        assertTrue(main.stopNotificationSoundUseCase())
        assertFalse(main.stopNotificationSoundUseCase())
        // The event name is "notification_sound", with the type under the key "tittle" spelled as
        // the app sends it and the reference number under "reference_number".
        assertEquals(
            AnalyticsNativeUseCase.Input("notification_sound", mapOf("tittle" to "order_assigned", "reference_number" to "REF1")),
            host.analyticsEvents.last(),
        )

        // Any other file name falls back to alert_signal; a disabled or unknown type plays nothing.
        assertTrue(main.playNotificationSoundUseCase(PlayNotificationSoundUseCase.Input("order_cancelled", "REF2")))
        assertEquals(soundFile("alert_signal.wav"), played.last())
        // The default sound_time 2 plays it once: over after 450 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
        assertFalse(main.playNotificationSoundUseCase(PlayNotificationSoundUseCase.Input("order_updated", "REF3")))
        assertFalse(main.playNotificationSoundUseCase(PlayNotificationSoundUseCase.Input("order_lost", "REF4")))
        // Only the two enabled, known types started a player, so exactly two sources were
        // recorded.
        assertEquals(2, played.size)
        // One 300 ms play has ended by 450 ms, so nothing is left to stop.
        assertFalse(main.stopNotificationSoundUseCase())
    }

    @Test
    fun notificationSoundStaysSilentWhenCustomSoundIsOff() {
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(300, 0) }
        soundSettings(enabled = false)
        // Even an enabled type stays silent while show_custom_notification_sound is false, and the
        // call returns false.
        assertFalse(MainHelper().playNotificationSoundUseCase(PlayNotificationSoundUseCase.Input("order_assigned", "REF1")))
        assertTrue(played.isEmpty())
    }

    @Test
    fun locationIsSavedReadAndMeasured() = runBlocking {
        val location = LocationUseCaseHelper()
        // Before any save, the fetched location reports no coordinates rather than being null.
        assertFalse(location.fetchSavedLocation().hasCoordinates())
        assertTrue(location.saveLocationUseCase(SavedLocation(12.9716, 77.5946, 8.5)))
        // The readback must match all three values, including the third one.
        assertEquals(SavedLocation(12.9716, 77.5946, 8.5), location.fetchSavedLocation())

        val distance = koin<CalculateDistanceBetweenLocationUseCase>()
        // A 0.01° latitude step at the same longitude gives 6,371,000 m × 0.01 × π/180 ≈ 1111.95
        // m, a great-circle result on a 6,371 km sphere, checked to within 0.01 m.
        assertEquals(1111.95, distance(CalculateDistanceBetweenLocationUseCase.Input(12.97, 77.59, 12.98, 77.59)).distance, 0.01)
        // A null coordinate yields a distance of exactly 0.0 rather than an error.
        assertEquals(0.0, distance(CalculateDistanceBetweenLocationUseCase.Input(null, 77.59, 12.98, 77.59)).distance, 0.0)
    }

    @Test
    fun batteryIntervalsAreSavedReadAndPickedByBatteryLevel() {
        val config = koin<FetchBatteryBasedConfigUseCase>()
        // With no saved bands, the config's GPS sampling interval is 6000 ms.
        assertEquals(6000L, config().gpsSamplingInterval)
        // Saving an empty band list returns false.
        assertFalse(koin<SaveBatteryBasedIntervalsUseCase>()(arrayListOf()))

        // Two bands: at 50% battery or more sample every 10,000 ms and fetch settings every
        // 600,000 ms; from 0% sample every 60,000 ms with no settings interval given.
        val intervals = arrayListOf(
            BatteryInterval(battery_threshold = 50, gps_sampling_interval = 10000, get_settings_interval = 600000),
            BatteryInterval(battery_threshold = 0, gps_sampling_interval = 60000),
        )
        assertTrue(koin<SaveBatteryBasedIntervalsUseCase>()(intervals))
        // Reading back returns a list equal to the one saved, band for band.
        assertEquals(intervals, koin<GetBatteryBasedIntervalObjectListUseCase>()())

        // Battery 80 is at or above the 50 threshold, so the first band is chosen: 50, 10000,
        // 600000.
        koin<UpdateBatteryIntervalUseCase>()(80)
        assertEquals(listOf<Any>(50, 10000L, 600000L), config().let { listOf(it.batteryThreshold, it.gpsSamplingInterval, it.getSettingsInterval) })
        // Battery 20 is below 50 but not below 0, so the second band is chosen; its unset
        // get_settings_interval reads as 1,800,000 ms.
        koin<UpdateBatteryIntervalUseCase>()(20)
        assertEquals(listOf<Any>(0, 60000L, 1800000L), config().let { listOf(it.batteryThreshold, it.gpsSamplingInterval, it.getSettingsInterval) })
        // Below every threshold the default intervals apply.
        koin<SaveBatteryBasedIntervalsUseCase>()(arrayListOf(BatteryInterval(battery_threshold = 50, gps_sampling_interval = 10000)))
        koin<UpdateBatteryIntervalUseCase>()(20)
        // With only the 50 band saved, level 20 matches no band and sampling falls to 30,000 ms,
        // not the 6000 ms seen before any list was saved.
        assertEquals(30000L, config().gpsSamplingInterval)
    }

    @Test
    fun userLocationDetails() {
        loginDemoRider()
        // Needs a logged-in rider; the Firebase path joins the organisation and the worker code
        // with "<>" under "gpsdata/".
        val info = koin<UserDetailLocationUseCase>()().locationInfo
        assertEquals(listOf("gpsdata/ORG1<>RC1", "HUB1"), listOf(info.firebasePath, info.hubCode))
    }

    @Test
    fun callStatusIsSentForTheRidersOrder() = runBlocking {
        // The order is assigned before login so that the session's state includes it.
        backend.assignOrder("REF1", "ORD1")
        loginDemoRider()
        val status = StatusUpdateHelper().callReasonStatusUpdateUseCase
        // The call result is a success and the backend keeps exactly one call log, carrying the
        // message text.
        assertTrue(status(CallReasonStatusUpdateUseCase.Input("REF1", "CALLED", "Customer answered")).isSuccess)
        assertEquals("Customer answered", backend.device.callLogs.single()["message"]?.jsonPrimitive?.content)

        // The server reports failure in the body for an order that is not the rider's.
        assertEquals("Order REF9 is not assigned to you", snackBar(status(CallReasonStatusUpdateUseCase.Input("REF9", "CALLED", null)).errorData))
        backend.accessToken = null
        // A send without a valid session fails and adds no log, so the count stays at the one from
        // the first call.
        assertFalse(status(CallReasonStatusUpdateUseCase.Input("REF1", "NOT_REACHABLE", null)).isSuccess)
        assertEquals(1, backend.device.callLogs.size)
    }

    @Test
    fun firebaseEventsAndUserPropertiesReachTheHost() {
        // Before login the session ticket carries the "login_before_" prefix.
        FirebaseEventHandler.initializeFirebase()
        assertTrue(FirebaseEventHandler.sessionTicket.startsWith("login_before_"))
        // The ads id is saved before login so that it appears among the user properties set at
        // login.
        MainHelper().saveAdsIdUseCase("ad-42")
        loginDemoRider()
        // After login the ticket is rebuilt with the organisation and the worker code as its
        // prefix.
        assertTrue(FirebaseEventHandler.sessionTicket.startsWith("ORG1_RC1_"))
        val properties = mapOf("name" to "Asha", "organisation_id" to "ORG1", "worker_code" to "RC1", "hub_code" to "HUB1", "ads_id" to "ad-42")
        // Login sets user properties exactly once, for user id "R1", and these include hub code
        // and ads id.
        assertEquals(listOf(SetFirebaseEventsUserProperties.Input("R1", properties)), host.userProperties)
        FirebaseEventHandler.updateUserDetailAfterLogin()
        // A second update after login adds no further property record.
        assertEquals(1, host.userProperties.size)

        FirebaseEventHandler.logButtonClickEvent("Start Trip")
        // The button label is lowercased, its space becomes an underscore, and "bt_click_" is
        // prepended; no parameters are sent.
        assertEquals(AnalyticsNativeUseCase.Input("bt_click_start_trip", null), host.analyticsEvents.last())
    }

    @Test
    fun mixpanelTracksOnlyWithAProjectToken() {
        val mixpanel = LocationUseCaseHelper().mixpanelEventHandlerUseCase
        mixpanel.track("app_open")
        // Without a session or a project token, tracking records nothing on the instance that has
        // an empty token.
        assertTrue(MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "", true).tracked.isEmpty())

        loginDemoRider()
        // The project token goes into the local store under the key the Mixpanel handler reads.
        FirebaseSettingHelper().localStore.putValue("PREF_SDK_MIXPANEL_PROJECT_TOKEN", "mp-token")
        val api = MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "mp-token", true)
        // Resets the instance so that the distinct id and the people properties checked next come
        // only from `setupUser()`.
        api.reset()
        mixpanel.setupUser()
        assertEquals("R1", api.distinctId)
        assertEquals(mapOf("worker_code" to "RC1", "hub_code" to "HUB1", "org_id" to "ORG1"), api.people.properties)
        // Clears the tracked list so that only the next two events are counted.
        api.tracked.clear()
        mixpanel.track("app_open")
        // Trailing arguments are sent as a property name and its value on the event.
        mixpanel.track("order_seen", "reference_number", "REF1")
        assertEquals(
            listOf("app_open", "order_seen"),
            api.tracked.map { it.first },
        )
        assertEquals("REF1", api.tracked.last().second!!.getString("reference_number"))

        mixpanel.resetMixpanel()
        mixpanel.track("after_reset")
        // After `resetMixpanel()` no further event reaches this instance.
        assertTrue(api.tracked.isEmpty())
    }

    @Test
    fun fileIsUploadedToTheStorageUrl() = runBlocking {
        loginDemoRider()
        val upload = koin<UploadFileUseCase>()
        // Arbitrary bytes; the test only compares them byte for byte after upload.
        val photo = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70)
        val url = upload(UploadFileUseCase.Input("delivery_proof", photo))
        // The returned URL is the backend base URL followed by "RiderApp/documents/", the document
        // type and a file name.
        assertTrue(url.startsWith(backend.baseUrl + "RiderApp/documents/delivery_proof/"))
        assertArrayEquals(photo, backend.device.files[url.removePrefix(backend.baseUrl)])

        // An empty document type returns an empty URL and stores nothing, so the file count stays
        // at one.
        assertEquals("", upload(UploadFileUseCase.Input("", photo)))
        assertEquals(1, backend.device.files.size)
    }

    @Test
    fun adsIdIsSavedAndRead() {
        val main = MainHelper()
        // Nothing saved yet, so the read returns null.
        assertNull(main.fetchSavedAdsIdUseCase())
        main.saveAdsIdUseCase("ad-42")
        assertEquals("ad-42", main.fetchSavedAdsIdUseCase())
        // A blank id clears the stored value, so the read goes back to null.
        main.saveAdsIdUseCase(" ")
        assertNull(main.fetchSavedAdsIdUseCase())
    }

    @Test
    fun cacheEntriesHoldTheRidersOrders() = runBlocking {
        backend.assignOrder("REF1", "ORD1")
        loginDemoRider()
        // The cache is filled only after login and check-in, and it holds exactly the rider's one
        // assigned order.
        checkIn()
        val entries = koin<GetCacheEntriesUseCase>()(Unit)
        assertEquals(listOf("REF1"), entries.map { it.reference_number })
    }
}
