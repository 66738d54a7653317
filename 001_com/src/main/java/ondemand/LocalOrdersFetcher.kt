package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase

/**
 * Reads the rider's current orders from the local database only.
 */
class LocalOrdersFetcher(
    private val database: AppDatabase2,
) : OrdersFetchUseCase {

    override suspend fun invoke(): List<OrderDetailInfo> = fetchCurrentOrders()

    /**
     * Each row is mapped twice, first to a current order and then to the detail model; the order
     * of the rows is kept.
     */
    private suspend fun fetchCurrentOrders(): List<OrderDetailInfo> =
        database.orderDao.getCurrentOrders()
            .map { it.toCurrentOrder() }
            .map(OrderDetailInfo::fromCurrentOrder)
}
