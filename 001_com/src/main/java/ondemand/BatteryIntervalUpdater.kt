/*
 * Chooses a battery-level band from the configured list and saves it, along with the GPS sampling,
 * settings-renewal and vital-stats intervals, in the local store. invoke fetches the list, records
 * the level, picks a band, serializes it through storeBatteryInterval and then writes each
 * interval. A band value of zero leaves that stored interval as it was, and a missing value writes
 * a default.
 */
package ondemand

import com.garlafen.ondemand.core.framework.util.JsonHelper
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.GetBatteryBasedIntervalObjectListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.UpdateBatteryIntervalUseCase

internal class BatteryIntervalUpdater(
    private val getBatteryBasedIntervalObjectListUseCase: GetBatteryBasedIntervalObjectListUseCase,
    private val localStore: LocalStore,
) : UpdateBatteryIntervalUseCase {

    override fun invoke(batteryLevel: Int) {

        val intervals = getBatteryBasedIntervalObjectListUseCase()
        if (intervals.isEmpty() || batteryLevel == null) {
            return
        }

        // The level is only recorded when the band list is non-empty, because the empty case
        // returns first.
        localStore.putValue("SHARED_PREF_CURRENT_BATTERY_LEVEL", batteryLevel)

        // Picks the first entry in list order whose threshold is at or below the level. Entries
        // without a threshold are skipped. List order therefore decides which band applies; with
        // no match, an empty entry stands in, so every interval takes its default.
        val intervalInfo = intervals.firstOrNull {
            it.battery_threshold != null && it.battery_threshold <= batteryLevel
        } ?: BatteryInterval()

        storeBatteryInterval(intervalInfo)

        // Null writes the 30000 default, while an explicit 0 skips the write and keeps the
        // previous value. For example, a band with gps_sampling_interval = 0 keeps whatever was
        // stored before.
        if (intervalInfo.gps_sampling_interval == null || intervalInfo.gps_sampling_interval != 0L) {
            localStore.putValue("gps_sampling_interval", intervalInfo.gps_sampling_interval ?: 30000L)
        }

        if (intervalInfo.get_settings_interval == null || intervalInfo.get_settings_interval != 0L) {
            localStore.putValue(
                "app_settings_renew_interval",
                intervalInfo.get_settings_interval ?: 1800000L
            )
        }

        // A missing vital-stats interval falls back to the separate "vitalstats_sampling_interval"
        // key, or to 30000 if that key is unset.
        if (intervalInfo.vitalstats_interval == null || intervalInfo.vitalstats_interval != 0L) {
            localStore.putValue(
                "vitalstats_interval",
                intervalInfo.vitalstats_interval
                    ?: localStore.getValue("vitalstats_sampling_interval", 30000L)
            )
        }


    }


    /**
     * Saves the chosen band as JSON using the shared JsonHelper configuration, replacing any
     * earlier band under the same key.
     */
    fun storeBatteryInterval(intervalInfo: BatteryInterval) {
        val batteryDetail = JsonHelper.json.encodeToString(
            BatteryInterval.serializer(),
            intervalInfo
        )
        localStore.putValue("SHARED_PREF_CURRENT_BATTERY_BASED_INTERVALS", batteryDetail)
    }
}
