/*
 * Looks up an order's status in the local cache by its reference number.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.FetchOrderDetailUseCase

class FetchOrderDetailUseCaseImpl(private val database: CacheManager) : FetchOrderDetailUseCase {

    override suspend operator fun invoke(orderId: String): FetchOrderDetailUseCase.Output {

        val currentOrderData = database.cache.getOrderByReferenceNumber(orderId)

        // An order missing from the cache yields an Output whose status is null.
        return FetchOrderDetailUseCase.Output(currentOrderData?.status)
    }
}
