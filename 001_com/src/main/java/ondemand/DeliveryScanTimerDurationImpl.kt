/*
 * Supplies the delivery scan flow's timer duration as an Int read from the local store, passing
 * 10000 as the default value.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanTimerDuration

class DeliveryScanTimerDurationImpl(private val localStore: LocalStore) : FetchDeliveryScanTimerDuration {
    override fun invoke(): Int {
        return localStore.getValue(
            "SHARED_PREF_SCAN_TIMER_DURATION_IN_DELIVERY_SCAN_FLOW",
            10000
        )
    }
}
