/*
 * Decides whether the cached current orders need updating from the server's list. It first
 * compares the two counts, then compares each server order with the cached order that has the same
 * reference number.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateLocalOrderUseCase

class ShouldUpdateLocalOrderUseCaseImpl(private val database: CacheManager) :
    ShouldUpdateLocalOrderUseCase {

    private suspend fun fetchLocalOrders(): List<CurrentOrder> {
        return CacheEntityMappers.toCurrentOrders(database.cache.getAllCurrentOrders())
    }

    override suspend fun invoke(serverOrders: List<CurrentOrder>?): Boolean {

        val localOrders = fetchLocalOrders()

        // When neither side has any orders, including a null server list, there is nothing to
        // sync.
        if (localOrders.isEmpty() && serverOrders.isNullOrEmpty()) {
            return false
        }

        // A null server list alongside local orders, or any difference in count, forces an update;
        // for example, 2 local and 3 server orders returns true.
        if (serverOrders == null || localOrders.size != serverOrders.size) {
            println("order size is not equal")
            return true
        }

        if (localOrders.size != serverOrders.size) {
            return false
        }

        // A server order missing from the local store, or differing from it, requires an update
        for (order in serverOrders) {
            val currentOrder = database.cache.getOrderByReferenceNumber(order.reference_number) ?: return true

            if (order != currentOrder) {
                println("server $order")
                println("db order  $currentOrder")
                return true
            }
        }

        return false
    }
}
