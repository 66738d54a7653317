/*
 * Looks up a cached order by its reference number through the cache manager and converts it to
 * OrderData; invoke only delegates to fetchOrderDetail.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase

class OrderDetailFetcher(
    val database: CacheManager
) : OrderDetailFetchUseCase {
    suspend override operator fun invoke(input: OrderDetailFetchUseCase.Input): OrderData = fetchOrderDetail(input.referenceNumber)

    suspend fun fetchOrderDetail(referenceNumber: String): OrderData {
        return OrderData.fromCurrentOrder(database.cache.getOrderByReferenceNumber(referenceNumber))
    }
}
