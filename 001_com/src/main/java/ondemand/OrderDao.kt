package ondemand

import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

class OrderDao(private val dbQueries: AppDatabaseQueries) {

    /**
     * Clears and refills the current-order table inside one transaction, so readers never see it
     * half-emptied. A null list leaves the table empty.
     */
    fun replaceCurrentOrders(orders: List<CurrentOrder>?) {
        // If any insert throws, the transaction rolls back and the previous rows remain.
        dbQueries.transaction {
            dbQueries.removeAllCurrentOrders()
            orders?.forEach { order ->
                dbQueries.insertCurrentOrders(
                    id = null,
                    referenceNumber = order.v(),
                    orderNumber = order.w(),
                    customerName = order.y(),
                    isVip = order.E(),
                    total = order.c(),
                    isAssignedForDelivery = order.F(),
                    isPickup = order.D(),
                    status = order.k(),
                    items = order.s(),
                    instructionIds = order.t(),
                    storageLocationBin = order.o(),
                    receiverPhoneNumber = order.q(),
                    deliveryLocationAddress = order.r(),
                    promisedDeliveryTime = order.j(),
                    deliveryLocationLatitude = order.e(),
                    deliveryLocationLongitude = order.p(),
                    makeLineTime = order.l(),
                    pieces = order.u()?.toLong(),
                    customFieldsResponse = order.m(),
                    customFieldDetails = order.h(),
                    blockDelivery = order.b(),
                    riskLevel = order.x(),
                    earliestDeliveryTime = order.f(),
                    expectedDeliveryDate = order.i(),
                    waybills = order.z(),
                    contentCheckType = order.d(),
                    transactionId = order.n()
                )
            }
        }
    }

    suspend fun getAllCurrentOrders2(): List<CachedOrder> {
        return dbQueries.transactionWithResult {
            dbQueries.getAllCurrentOrders().executeAsList()
        }
    }

    /**
     * Returns null when no row matches. executeAsOneOrNull throws if more than one row shares the
     * reference number.
     */
    suspend fun getOrderByReferenceNumber(referenceNumber: String): CurrentOrder? {
        return dbQueries.transactionWithResult {
            dbQueries.getOrdersByReferenceNumber(referenceNumber).executeAsOneOrNull()
        }?.toCurrentOrder()
    }

    /**
     * The query result is never null, so the returned list is non-null even though the type allows
     * null.
     */
    suspend fun getOrdersByReferenceNumbers2(referenceNumbers: List<String>): List<CurrentOrder>? {
        return dbQueries.transactionWithResult {
            dbQueries.getOrdersByReferenceNumbers(referenceNumbers).executeAsList()
        }?.map { it.toCurrentOrder() }
    }

    suspend fun getReferenceNumbersByOrderNumbers2(orderNumbers: List<String>): List<String> {
        return dbQueries.transactionWithResult {
            dbQueries.getReferenceNumbersByOrderNumbers(orderNumbers).executeAsList()
        }
    }

    suspend fun getCurrentOrdersByStatus2(status: List<String>): List<CachedOrder> {
        return dbQueries.transactionWithResult {
            dbQueries.getCurrentOrdersByStatus(status).executeAsList()
        }
    }

    /**
     * One event is logged per reference number before the update runs. The events are already sent
     * if the update then throws.
     */
    suspend fun updateOrderStatus(
        referenceNumbers: List<String>,
        status: String
    ) {
        referenceNumbers.forEach {
            FirebaseEventHandler.logOrderStateEvent(status, it)
        }
        dbQueries.updateOrderStatusByReferenceNumber(status, referenceNumbers)
    }

    suspend fun getCurrentOrdersByNotStatus(status: List<String>): List<CachedOrder> {
        return dbQueries.transactionWithResult {
            dbQueries.currentOrdersByNotStatus(status).executeAsList()
        }
    }

    suspend fun getCurrentOrdersByStatusAndTaskType(
        taskType: String,
        status: List<String>
    ): List<CachedOrder> {
        return dbQueries.transactionWithResult {
            dbQueries.getCurrentOrderByStatusAndTaskType(
                status = status,
                taskType = taskType
            ).executeAsList()
        }
    }

    suspend fun deleteOrderByReferenceNumber(referenceNumber: String) {
        dbQueries.deleteOrderByReferenceNumber(referenceNumber)
    }

    suspend fun deleteOrderByOrderNumber(orderNumber: String) {
        dbQueries.deleteOrderByOrderNumber(orderNumber)
    }
}
