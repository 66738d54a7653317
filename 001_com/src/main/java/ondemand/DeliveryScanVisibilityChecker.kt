/*
 * Shows delivery scan for an order only when the setting is enabled, the order has reached the
 * gate and it has HU details.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckIsDeliveryScanEnabled
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckShowDeliveryScan

class DeliveryScanVisibilityChecker(
    private val checkIsDeliveryScanEnabled: CheckIsDeliveryScanEnabled,
) : CheckShowDeliveryScan {
    override operator fun invoke(input: OrderData): Boolean = canShowDeliveryScan(input)

    /**
     * The setting is checked first, and when it is off the order's flags are not read.
     */
    fun canShowDeliveryScan(orderData: OrderData) =
        checkIsDeliveryScanEnabled() &&
            orderData.isReachedGate &&
            orderData.hasHuDetails
}
