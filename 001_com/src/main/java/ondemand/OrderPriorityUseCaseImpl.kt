package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase

class OrderPriorityUseCaseImpl : OrderPriorityUseCase {
    override fun invoke(input: OrderPriorityInput): Int? {
        // Top priority maps to 0, every normal priority to 1; other inputs yield null.
        return when (input) {
            OrderPriorityInput.TopPriority -> 0
            OrderPriorityInput.NormalPriorityPrimary, OrderPriorityInput.NormalPrioritySecondary, OrderPriorityInput.NormalPriorityTertiary -> 1
            else -> null
        }
    }
}
