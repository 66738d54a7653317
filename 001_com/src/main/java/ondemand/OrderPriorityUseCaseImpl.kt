/*
 * Maps order stages to priorities: ReachedGate is 0, RtoReachedGate, PickupAwaited and
 * PickupStarted are 1, and any other stage is null.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase

class OrderPriorityUseCaseImpl : OrderPriorityUseCase {
    override fun invoke(input: OrderStage): Int? {
        return when (input) {
            OrderStage.ReachedGate -> 0
            OrderStage.RtoReachedGate, OrderStage.PickupAwaited, OrderStage.PickupStarted -> 1
            else -> null
        }
    }
}
