/*
 * Reads battery-based location settings saved as JSON in the local store and turns them into a
 * BatteryIntervalObject for the location module. When nothing is saved, a fixed set of values is
 * returned instead.
 */
package ondemand

import com.garlafen.ondemand.core.framework.util.JsonHelper
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval
import io.garlafen.locationmodule.data.BatteryIntervalObject
import io.garlafen.locationmodule.interactor.usecase.FetchBatteryBasedConfigUseCase

class BatteryIntervalProvider(private val localStore: LocalStore): FetchBatteryBasedConfigUseCase {
    override fun invoke(): BatteryIntervalObject = loadBatteryInterval()

    fun loadBatteryInterval():BatteryIntervalObject{
        // An empty default means a missing key and a saved empty string are handled the same way.
        val savedData: String =  localStore.getValue("SHARED_PREF_CURRENT_BATTERY_BASED_INTERVALS", "")
        if(savedData.isNotEmpty())
        {
            // Malformed saved text makes the decode throw, and nothing here catches it.
            val batteryInterval = JsonHelper.json.decodeFromString(BatteryInterval.serializer(),savedData)
            // Each null field falls back to its own default, so a partly filled saved object still
            // yields a complete config.
            return BatteryIntervalObject(batteryInterval.battery_threshold?:1,batteryInterval.status_send_interval_min?:5000L,batteryInterval.status_send_interval_max?:10000L,
                batteryInterval.gps_sampling_interval?:30000L,batteryInterval.event_file_interval?:60000L,batteryInterval.get_settings_interval?:1800000L,
                batteryInterval.status_send_distance?:10L, batteryInterval.vitalstats_interval?:0, batteryInterval.vitalstats_sampling_interval?:0,
                batteryInterval.vitalstats_pagination_limit?:500)
        }
        return BatteryIntervalObject(1,5000L,10000L,6000L,60000L,480000L,10L,0, 0, 500)
    }
}
