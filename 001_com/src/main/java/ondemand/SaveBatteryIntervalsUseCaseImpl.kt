package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.SaveBatteryBasedIntervalsUseCase
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SaveBatteryIntervalsUseCaseImpl(
    private val localStore: LocalStore
) : SaveBatteryBasedIntervalsUseCase {

  override fun invoke(intervals: ArrayList<BatteryInterval>):Boolean {
    // Empty input (also what a missing list in the settings becomes) stores nothing and reports
    // false, so the earlier stored values are kept.
    if(intervals.isEmpty()) return false
    val json = Json.encodeToString(intervals)
    // The full list is kept as JSON so intervals for other battery levels can be read later.
    localStore.putValue("battery_based_intervals", json)
    // Only the first interval sets the current values. Each missing field falls back to a default:
    // 30000 ms for sampling, 1800000 ms (30 minutes) for settings renewal, and 500 for pagination.
    val firstInterval = intervals.firstOrNull() ?: return false
//use the first interval from the array as the default
    localStore.putValue(
      "gps_sampling_interval",
      firstInterval.gps_sampling_interval ?: 30000L
    )
    localStore.putValue(
      "vitalstats_sampling_interval",
      firstInterval.vitalstats_sampling_interval ?: 30000L
    )
    localStore.putValue(
      "vitalstats_interval",
      firstInterval.vitalstats_interval ?: 30000L
    )
    localStore.putValue(
      "app_settings_renew_interval",
      firstInterval.get_settings_interval ?: 1800000L
    )
    localStore.putValue(
      "APP_SETTINGS_VITAL_STATS_PAGINATION_LIMIT",
      firstInterval.vitalstats_pagination_limit ?: 500
    )
    return true
  }
}
