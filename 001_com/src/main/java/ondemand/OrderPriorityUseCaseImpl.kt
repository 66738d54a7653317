package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase

class OrderPriorityUseCaseImpl : OrderPriorityUseCase {
    override fun invoke(input: SealedVariant): Int? {
        // Top priority maps to 0, every normal priority to 1; other inputs yield null.
        return when (input) {
            SealedVariant.VariantE -> 0
            SealedVariant.VariantF, SealedVariant.VariantC, SealedVariant.VariantB -> 1
            else -> null
        }
    }
}
