/*
 * Builds the SDK settings from four local storage values, passing a typed default for each key;
 * the defaults also fix each value's type.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.sdk.SdkAppSettings
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkAppSettingsUseCase

class SdkAppSettingsFetcher(
    private val localStore: LocalStore
) : FetchSdkAppSettingsUseCase {
    override fun invoke(): SdkAppSettings = buildSdkAppSettings()

    fun buildSdkAppSettings(): SdkAppSettings {
        // The interval defaults, 20000 here and 6000 below, are Long literals, so these keys are
        // read as Long.
        val healthCheckApiInterval = localStore.getValue("sdk_health_check_api_interval", 20000L)
        // Coordinate updates stay off unless the stored flag is true.
        val firebaseEnabled = localStore.getValue("update_firebase_coordinates", false)
        val firebaseInterval = localStore.getValue("firebase_ping_interval", 6000L)
        val mixpanelProjectToken = localStore.getValue("PREF_SDK_MIXPANEL_PROJECT_TOKEN", "")
        return SdkAppSettings(
            sdkHealthCheckAPIInterval = healthCheckApiInterval,
            updateFirebaseCoordinates = firebaseEnabled,
            firebasePingInterval = firebaseInterval,
            mixpanelProjectToken = mixpanelProjectToken
        )
    }
}
