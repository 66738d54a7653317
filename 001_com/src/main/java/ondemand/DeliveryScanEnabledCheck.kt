/*
 * Reports whether the delivery scan flow is enabled by reading a stored boolean flag, which counts
 * as false when it was never stored.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckIsDeliveryScanEnabled

class DeliveryScanEnabledCheck(private val localStore: LocalStore): CheckIsDeliveryScanEnabled {
    override operator fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ENABLE_DELIVERY_SCAN_FLOW", false)
    }
}
