/*
 * Looks up cached orders by reference number and converts each one to OrderData. The cache query
 * may return null, and invoke turns that into an empty list.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.MultiOrderDetailFetchUseCase

class MultiOrderDetailFetcher(private val database: CacheManager) : MultiOrderDetailFetchUseCase {
    override suspend fun invoke(input: MultiOrderDetailFetchUseCase.Input): List<OrderData> {
        return fetchOrderDetails(input.referenceNumbers)
            ?: emptyList()
    }

    private suspend fun fetchOrderDetails(referenceNumbers: List<String>): List<OrderData>? {
        // The mapped list keeps whatever order the cache returns the rows in.
        return database.cache.getOrdersByReferenceNumbers(referenceNumbers)?.map {
            OrderData.fromCurrentOrder(it)
        }
    }
}
