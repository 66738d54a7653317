/*
 * Reads every current order from the local cache and converts each one, first with toCurrentOrder
 * and then with OrderData.fromCurrentOrder, into the list that invoke returns.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase

class LocalOrdersFetcher(
    private val database: CacheManager,
) : OrdersFetchUseCase {

    override suspend fun invoke(): List<OrderData> = fetchCurrentOrders()

    private suspend fun fetchCurrentOrders(): List<OrderData> =
        database.cache.getAllCurrentOrders()
            .map { it.toCurrentOrder() }
            .map(OrderData::fromCurrentOrder)
}
