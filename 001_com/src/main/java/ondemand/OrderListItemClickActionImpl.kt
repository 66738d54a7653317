/*
 * Decides what tapping an order in the list should do. When IsPudoFlowEnabledUseCase reports the
 * flow off, every order gets Toggle. When it is on, the order's RTO, pickup and pickup-completed
 * flags give either Open or a SnackBar failure built by failureResult.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.OrderListItemClickAction
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetOrderListItemClickAction

class OrderListItemClickActionImpl(
    private val checkIsPickupFlow: IsPudoFlowEnabledUseCase
) : GetOrderListItemClickAction {
    override fun invoke(input: OrderData): UseCaseResult<OrderListItemClickAction> {
        return resolveClickAction(input)
    }

    private fun resolveClickAction(order: OrderData): UseCaseResult<OrderListItemClickAction> {
        println("GetOrderListItemClickAction: ${order.status}")
        return when {
            !checkIsPickupFlow.invoke() -> {
                return UseCaseResult.success(OrderListItemClickAction.Toggle)
            }
            else -> {
                val successResult = UseCaseResult.success(OrderListItemClickAction.Open)
                // With the flow on, RTO orders always open. After pickup is completed, pickup
                // orders fail and the others open. Before that, pickup orders open and the others
                // fail. For example, isRto=false, isPickupCompleted=false and isPickup=false gives
                // the complete-pickup message.
                if(order.isRto) return successResult
                if(order.isPickupCompleted)
                    return if(order.isPickup) failureResult("Order has already been picked Up")
                    else successResult
                return if(order.isPickup) successResult
                else failureResult("You can opt for the option after you have completed pickup")
            }
        }
    }

    /**
     * Wraps the message in a GeneralError shown as a SnackBar.
     */
    private fun failureResult(message: String) :UseCaseResult<OrderListItemClickAction>{
        return UseCaseResult.failure(ErrorData.GeneralError(
            displayType = DisplayType.SnackBar(
                message)
        ))
    }

}
