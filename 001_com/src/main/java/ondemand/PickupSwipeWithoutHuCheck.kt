/*
 * Decides whether the pickup swipe may be used before handling units are scanned, and wraps the
 * answer in a success result. Settings are checked in priority order. If pickup without order
 * details is allowed, the answer is true. Otherwise the PUDO flow needs at least one handling unit
 * in the given order's detail, and the picking flow needs at least one across all fetched orders.
 * If none of these settings is on, the swipe is allowed.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupWithoutOrderDetailsAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckPickupSwipeEnabledWithoutHuUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase

class PickupSwipeWithoutHuCheck(
    private val isPickupWithoutHUAllowed: IsPickupWithoutOrderDetailsAllowedUseCase,
    private val getOrders: OrdersFetchUseCase,
    private val getOrderDetail: OrderDetailFetchUseCase,
    private val isPudoFlow: IsPudoFlowEnabledUseCase,
    private val isPickingFlowEnabledUseCase: IsPickingFlowEnabledUseCase
) : CheckPickupSwipeEnabledWithoutHuUseCase {
    override suspend fun invoke(input: CheckPickupSwipeEnabledWithoutHuUseCase.Input): UseCaseResult<Boolean> {
        val noHuNeeded = isPickupWithoutHUAllowed()
        print("noHuNeeded: $noHuNeeded")
        return if (noHuNeeded) {
            UseCaseResult.success(true)
        } else if (isPudoFlow()) {
            // This check keeps the !! in hasOrderDetails from throwing; a missing reference number
            // is the only failure result this method returns.
            if (input.referenceNumber == null) {
                return UseCaseResult.failure(
                    ErrorData.GeneralError(
                        false, DisplayType.SnackBar("Reference number can't be null")
                    )
                )
            }
            UseCaseResult.success(hasOrderDetails(input))
        } else if (isPickingFlowEnabledUseCase()) {
            UseCaseResult.success(hasOrders())
        } else {
            UseCaseResult.success(true)
        }
    }

    private suspend fun hasOrderDetails(input: CheckPickupSwipeEnabledWithoutHuUseCase.Input): Boolean {
        val orderDetails =
            getOrderDetail(OrderDetailFetchUseCase.Input(input.referenceNumber!!))
        // A null huDetails list counts as empty, so the answer is false.
        return !(orderDetails.huDetails?.isEmpty() ?: true)
    }

    /**
     * The handling units of all orders are flattened into one list; for example, orders with null
     * and empty huDetails give false, while one order with two units gives true.
     */
    private suspend fun hasOrders(): Boolean =
        !getOrders().flatMap { it.huDetails ?: emptyList() }.isEmpty()
}
