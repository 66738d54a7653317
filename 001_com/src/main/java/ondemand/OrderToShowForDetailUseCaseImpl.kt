/*
 * Picks which current cached order the order-detail screen should show. A single order while the
 * worker is out for delivery is shown directly. Otherwise, an order is kept only if its status
 * maps to a detail-screen status under the PUDO flag and that status has a priority; the kept
 * order with the smallest priority number is chosen. When none qualify, the output carries a null
 * reference number.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderToShowForDetailUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

internal class OrderToShowForDetailUseCaseImpl(
    private val database: CacheManager,
    private val priorityUseCase: OrderPriorityUseCase,
) : OrderToShowForDetailUseCase {

    override suspend operator fun invoke(
        input: OrderToShowForDetailUseCase.Input,
    ): OrderToShowForDetailUseCase.Output {
        val pudoStatus = input.isPudoFlow
        val orders = database.cache.getAllCurrentOrders()

        return when {
            // This shortcut skips status mapping entirely and passes true in the output, which the
            // general path leaves to its default.
            orders.size == 1 && input.workerStatus == "out_for_delivery" -> {
                orders.singleToOrderOutput()
            }
            else -> orders.chooseOrderToShow(pudoStatus)
        }
    }

    /**
     * Shows the only order present, regardless of its status
     */
    private fun List<CachedOrder>.singleToOrderOutput(): OrderToShowForDetailUseCase.Output {
        return OrderToShowForDetailUseCase.Output(this.first().reference_number, true)
    }


    private fun List<CachedOrder>.chooseOrderToShow(isPudoFlow: Boolean): OrderToShowForDetailUseCase.Output {
        /**
         * Filter orders which are displayable in Order Detail Screen
         */
        val filteredOrders = this.filter { cachedOrder ->
            cachedOrder.status.mapOrderStatus(isPudoFlow = isPudoFlow) != null
        }

        // The !! here is backed by the previous filter, which dropped every order whose status
        // maps to null.
        val displayableOrders = filteredOrders.filter { cachedOrder ->
            priorityUseCase.invoke(cachedOrder.status.mapOrderStatus(isPudoFlow = isPudoFlow)!!) != null
        }

        /**
         * Find order with least priority
         */
        val order = if (displayableOrders.isEmpty()) null else if (displayableOrders.size == 1) {
            displayableOrders[0]
        } else {
            var lastLowestPriorityOrder = displayableOrders[0]
            var lastLowestPriority =
                priorityUseCase.invoke(lastLowestPriorityOrder.status.mapOrderStatus(isPudoFlow = isPudoFlow)!!)!!
            var nextPriority: Int

            for (i in 1 until displayableOrders.size) {
                nextPriority =
                    priorityUseCase.invoke(displayableOrders[i].status.mapOrderStatus(isPudoFlow = isPudoFlow)!!)!!

                // Strict greater-than keeps the earlier order on ties; for example, priorities [2,
                // 1, 1] select the order at index 1.
                if (lastLowestPriority > nextPriority) {
                    lastLowestPriority = nextPriority
                    lastLowestPriorityOrder = displayableOrders[i]
                }
            }

            lastLowestPriorityOrder
        }

        // This prints to standard output on every general-path call, including when no order was
        // chosen.
        println("OrderToShowForDetailUseCase: " + order?.id + " | " + order?.reference_number + " | orders.size: " + this.size)
        return OrderToShowForDetailUseCase.Output(
            referenceNumber = order?.reference_number
        )
    }
}
