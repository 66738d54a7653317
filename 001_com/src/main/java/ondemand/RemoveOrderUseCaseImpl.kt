/*
 * Deletes a cached order by the input id and chooses the matching key from the Pudo flow setting.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RemoveOrderUseCase

class RemoveOrderUseCaseImpl(
    private val database: CacheManager,
    private val isPudoFlowEnabledUseCase: IsPudoFlowEnabledUseCase
) : RemoveOrderUseCase {
    override suspend fun invoke(input: RemoveOrderUseCase.Input) {
        // With the Pudo flow enabled, the id is matched as an order number; otherwise it is
        // matched as a reference number.
        if (isPudoFlowEnabledUseCase.invoke()) {
            database.cache.deleteOrderByOrderNumber(input.id)
        } else {
            database.cache.deleteOrderByReferenceNumber(input.id)
        }
    }
}
