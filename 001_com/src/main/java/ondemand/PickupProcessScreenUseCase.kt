/*
 * Chooses which pickup step screen to show for an order from its status flags. It returns a
 * failure for any status that matches none of them.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.interactor.usecase.pickupprocess.FetchPickupProcessScreenToShow

class PickupProcessScreenUseCase: FetchPickupProcessScreenToShow {
    override fun invoke(input: OrderData): UseCaseResult<PickupProcessScreen> {
       return mapOrderStatus(input)
    }

    fun mapOrderStatus(order: OrderData): UseCaseResult<PickupProcessScreen> {
        // Checks run in this order, so if several flags are set, assigned for delivery wins, then
        // pickup started, then pickup completed.
        return when {
            order.isAssignedForDelivery -> {
                UseCaseResult.success(PickupProcessScreen.GoingForPickupScreen(order.referenceNumber))
            }
            order.isPickupStarted -> {
                UseCaseResult.success(PickupProcessScreen.CompletePickupScreen(order.referenceNumber))
            }
            order.isPickupCompleted -> {
                UseCaseResult.success(PickupProcessScreen.ReachGateScreen(order.referenceNumber))
            }
            else -> {
                // The message includes the raw status value, so the unmatched status is shown on
                // screen.
                UseCaseResult.failure(ErrorData.GeneralError(
                    displayType = DisplayType.SnackBar(error = "Unknown order status: ${order.status}"),
                    isVisible = true
                ))
            }
        }
    }
}
