/*
 * Tests the data that a host SDK session stores and reads back. Master data is fetched with a
 * session token, organisation and rider. The Firebase settings, worker details, app settings and
 * location-tracking flag are then read from what that fetch saved. The masterData helper sets the
 * backend's token to the same session before every fetch, so a test can break the session
 * afterwards just by changing the token. Health checks refresh the saved SDK app settings; an
 * unauthorised answer or an explicit flush returns the readers to their empty or default values.
 */
package com.garlafen.ondemand.riderapp.settings

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkFirebaseData
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkWorkerDetails
import com.garlafen.ondemand.riderapp.framework.main.LocationUseCaseHelper
import com.garlafen.ondemand.riderapp.framework.main.settings.FirebaseSettingHelper
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchMasterDataUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK host hands in a session the backend knows, as it does after its own login. */
@RunWith(RobolectricTestRunner::class)
class SdkDataTest : RiderAppTest() {
    /**
     * Both helpers are created once per test instance and shared by the helper and the test
     * methods.
     */
    private val firebase = FirebaseSettingHelper()
    private val location = LocationUseCaseHelper()

    /**
     * Defaults to rider R1, the one the backend knows. Asking for R9 gives "Rider not found".
     */
    private fun masterData(riderId: String = "R1") = runBlocking {
        backend.accessToken = "sdk-session"
        // The input is the session token, the organisation id and the rider id, in that order.
        firebase.fetchMasterDataUseCase(FetchMasterDataUseCase.Input("sdk-session", "ORG1", riderId))
    }

    @Test
    fun masterDataIsSavedAndReadBackAsTheSdkData() {
        // The unknown rider is checked first, so nothing has been saved yet when it fails with its
        // snackbar message.
        assertEquals("Rider not found",
            ((masterData("R9").errorData as ErrorData.GeneralError).displayType as DisplayType.SnackBar).error)
        assertEquals("R1", masterData().orNull?.workerDetails?.riderId)
        // These reads take what the successful master data fetch above saved, so they depend on
        // running after it.
        assertEquals(SdkFirebaseData("1:100:android:rider", "https://rider-tracking.example", "firebase-key", "rider-tracking"),
            firebase.fetchFirebaseSettingHelper().orNull)
        assertEquals("ORG1", location.fetchSdkOrgIdUseCase())
        assertEquals(SdkWorkerDetails("RC1", "HUB1"), location.fetchSdkWorkerDetailsUseCase().orNull)
        assertEquals(SdkAppSettings(60000, true, 5000, "sdk-mixpanel-token"), location.fetchAppSettingsUseCase())
    }

    @Test
    fun healthCheckSavesItsSettingsWaitsItsIntervalAndClearsAnUnauthorisedRider() = runBlocking {
        masterData()
        // Changing the backend's token invalidates the saved SDK session. The health check then
        // fails as Unauthorised, and the saved organisation id is cleared to "".
        backend.accessToken = "other-session"
        assertTrue(location.fetchSdkHealthDataUseCase().errorData is ErrorData.Unauthorised)
        assertEquals("", location.fetchSdkOrgIdUseCase())

        masterData()
        // The new SDK app settings carry only two keys. The flag that is not given comes back
        // false and the missing token comes back null.
        backend.settings.sdkAppSettings = buildJsonObject {
            put("sdk_health_check_api_interval", 90000)
            put("firebase_ping_interval", 3000)
        }
        val fresh = SdkAppSettings(90000, false, 3000, null)
        assertEquals(fresh, location.fetchSdkHealthDataUseCase().orNull)
        // The saved copy reads the missing token back as an empty string, not as null.
        assertEquals(fresh.copy(mixpanelProjectToken = ""), location.fetchAppSettingsUseCase())
        // A second health check straight after the first falls within the 90000 interval, so it
        // succeeds but carries no data.
        val throttled = location.fetchSdkHealthDataUseCase()
        assertTrue(throttled.isSuccess)
        assertNull(throttled.orNull)
    }

    @Test
    fun locationTrackingActiveIsSetAndReadAndFlushClearsTheSdkRider() {
        // Before any master data is saved, location tracking reads as off.
        assertFalse(firebase.fetchIsLocationTrackingActiveUseCase())
        firebase.setLocationTrackingActiveUseCase(true)
        assertTrue(firebase.fetchIsLocationTrackingActiveUseCase())
        firebase.setLocationTrackingActiveUseCase(false)
        assertFalse(firebase.fetchIsLocationTrackingActiveUseCase())

        // After a flush, every saved SDK value goes back to empty: tracking off, organisation id
        // "", worker details "" and "", and app settings 20000, false, 6000, "".
        masterData()
        firebase.setLocationTrackingActiveUseCase(true)
        // The flush itself reports true on success.
        assertEquals(true, firebase.flushSdkRiderSavedPrefUseCase().orNull)
        assertFalse(firebase.fetchIsLocationTrackingActiveUseCase())
        assertEquals("", location.fetchSdkOrgIdUseCase())
        assertEquals(SdkWorkerDetails("", ""), location.fetchSdkWorkerDetailsUseCase().orNull)
        assertEquals(SdkAppSettings(20000, false, 6000, ""), location.fetchAppSettingsUseCase())
    }
}
