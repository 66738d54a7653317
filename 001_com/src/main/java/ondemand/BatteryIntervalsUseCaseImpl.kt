/*
 * Loads the battery-based interval list, which is stored in LocalStore as a JSON string, and
 * decodes it with kotlinx.serialization. It returns an empty list when nothing is stored or when
 * decoding fails.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.BatteryInterval
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.GetBatteryBasedIntervalObjectListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeusecase.FirebaseCrashlyticsUseCase

import kotlinx.serialization.json.Json

class BatteryIntervalsUseCaseImpl(
    private val localStore: LocalStore,
    private val firebaseCrashlyticsUseCase: FirebaseCrashlyticsUseCase
    ) : GetBatteryBasedIntervalObjectListUseCase {
    override fun invoke(): java.util.ArrayList<BatteryInterval> {
        val objectString = localStore.getValue("battery_based_intervals", "")
        return if (objectString.isEmpty()) {
            java.util.ArrayList()
        } else {
            try {
               return Json.decodeFromString(objectString)
            } catch (ex: Exception) {
                // A malformed stored value is reported to Crashlytics rather than rethrown, so it
                // yields an empty list instead of an exception.
                firebaseCrashlyticsUseCase.invoke(ex)
                java.util.ArrayList()
            }
        }
    }
}
