/*
 * Wraps the generated queries for the cached current-orders table. It offers a full replace of the
 * cache from network orders, lookups by reference number, order number, status or task type, a
 * status update that also logs a Firebase event per order, and deletes. Reads run inside
 * transactionWithResult and return CachedOrder rows, or CurrentOrder values where toCurrentOrder
 * is applied. replaceCurrentOrders is the only write here that groups several statements in one
 * transaction.
 */
package ondemand

import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

class OrderDao(private val dbQueries: AppDatabaseQueries) {

    /**
     * The delete and all inserts share one transaction, so a failing insert rolls the whole
     * replace back and the old orders stay; a null or empty list just empties the table.
     */
    fun replaceCurrentOrders(orders: List<CurrentOrder>?) {
        dbQueries.transaction {
            dbQueries.removeAllCurrentOrders()
            // id is passed as null rather than taken from the order, priority is widened to Long,
            // and pieces_detail is stored under pieces_details; every other field is copied as is.
            orders?.forEach { order ->
                dbQueries.insertCurrentOrders(
                    id = null,
                    reference_number = order.reference_number,
                    status = order.status,
                    task_type = order.task_type,
                    is_cod = order.is_cod,
                    cod_amount = order.cod_amount,
                    is_vip = order.is_vip,
                    is_bulk = order.is_bulk,
                    notes = order.notes,
                    payment_details = order.payment_details,
                    pieces_details = order.pieces_detail,
                    order_number = order.order_number,
                    order_type = order.order_type,
                    otp = order.otp,
                    makeline_time = order.makeline_time,
                    final_amount = order.final_amount,
                    order_promise_start_time_ondemand = order.order_promise_start_time_ondemand,
                    ondemand_delivery_promise_mins = order.ondemand_delivery_promise_mins,
                    priority = order.priority?.toLong(),
                    ondemand_discount = order.ondemand_discount,
                    lastUpdatedAt = order.last_updated_at,
                    assignTime = order.assign_time,
                    storageLocation = order.storage_location,
                    huDetails = order.hu_details,
                    location = order.location,
                    tip = order.tip,
                    eligible_payout = order.eligible_payout,
                    order_instructions = order.order_instructions
                )
            }
        }
    }

    suspend fun getAllCurrentOrders(): List<CachedOrder> {
        return dbQueries.transactionWithResult {
            dbQueries.getAllCurrentOrders().executeAsList()
        }
    }

    /**
     * Returns null when no row has this reference number; executeAsOneOrNull throws if more than
     * one row matches.
     */
    suspend fun getOrderByReferenceNumber(referenceNumber: String): CurrentOrder? {
        return dbQueries.transactionWithResult {
            dbQueries.getOrdersByReferenceNumber(referenceNumber).executeAsOneOrNull()
        }?.toCurrentOrder()
    }

    /**
     * executeAsList always returns a list, so the ?.map always runs and a miss gives an empty
     * list, not null.
     */
    suspend fun getOrdersByReferenceNumbers(referenceNumbers: List<String>): List<CurrentOrder>? {
        return dbQueries.transactionWithResult {
            dbQueries.getOrdersByReferenceNumbers(referenceNumbers).executeAsList()
        }?.map { it.toCurrentOrder() }
    }

    suspend fun getReferenceNumbersByOrderNumbers(orderNumbers: List<String>): List<String> {
        return dbQueries.transactionWithResult {
            dbQueries.getReferenceNumbersByOrderNumbers(orderNumbers).executeAsList()
        }
    }

    suspend fun getCurrentOrdersByStatus(status: List<String>): List<CachedOrder> {
        return dbQueries.transactionWithResult {
            dbQueries.getCurrentOrdersByStatus(status).executeAsList()
        }
    }

    /**
     * One order-state event is logged per reference number before the single bulk update, which
     * runs without a transaction, so the events are already logged if that update throws.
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

    /**
     * Arguments are passed by name, so the query's own parameter order need not match this
     * method's taskType-then-status order.
     */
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

    /**
     * Both deletes run as single statements with no transaction and no event logging, unlike
     * updateOrderStatus.
     */
    suspend fun deleteOrderByReferenceNumber(referenceNumber: String) {
        dbQueries.deleteOrderByReferenceNumber(referenceNumber)
    }

    suspend fun deleteOrderByOrderNumber(orderNumber: String) {
        dbQueries.deleteOrderByOrderNumber(orderNumber)
    }
}
