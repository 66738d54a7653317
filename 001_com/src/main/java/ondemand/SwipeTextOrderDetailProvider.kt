/*
 * Picks the label for the order detail swipe from two settings: the picked-up-in-delivery setting
 * takes priority over the picking flow, and with neither on the label is "START BIKE".
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShowPickedUpInDeliveryInFlowUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetSwipeTextOrderDetailUseCase

class SwipeTextOrderDetailProvider(
    private val showPickedUpInDeliveryInFlowUseCase: ShowPickedUpInDeliveryInFlowUseCase,
    private val isPickingFlowEnabledUseCase: IsPickingFlowEnabledUseCase
) :
    GetSwipeTextOrderDetailUseCase {
    override fun invoke(): String {
        return getSwipeText()
    }

    private fun getSwipeText(): String {
        val showPickedUpInDeliveryInFlow = showPickedUpInDeliveryInFlowUseCase()
        println("IsPudoFlowEnabled: $showPickedUpInDeliveryInFlow")
        // Both settings are read on every call, even when the first one already decides the label.
        val isPickingFlow = isPickingFlowEnabledUseCase()
        return if (showPickedUpInDeliveryInFlow) {
            "Pickup Completed"
        } else if (isPickingFlow) {
            "Picking Up Started"
        } else {
            "START BIKE"
        }
    }
}
