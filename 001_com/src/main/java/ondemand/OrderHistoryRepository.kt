/*
 * Writes a day's order history into the local database and reads it back by date. Each consignment
 * becomes one row, and every row takes the date of the enclosing OrdersOfDate.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrdersOfDate
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import kotlin.text.toDoubleOrNull

class OrderHistoryRepository(private val dbQueries: AppDatabaseQueries) {

    fun saveOrders(order: OrdersOfDate) {
        // A null consignments list inserts nothing; rows are inserted one at a time.
        order.consignments?.forEach {
            // Missing text fields are stored as "-" (hub fields as empty text) and missing amounts
            // as 0.0.
            dbQueries.insertOrderHistory(
                id = null,
                reference_number = it.referenceNumber,
                date = order.date,
                order_time = it.orderTimeMillis,
                order_number = it.orderNumber ?: "-",
                is_vip = it.isVip,
                rider_score = it.riderScore ?: "-",
                customer_name = it.customerName ?: "-",
                customer_address = it.location?.address ?: "-",
                discount_type = it.discountType ?: "-",
                discount_amount = it.discountAmount?.toDoubleOrNull() ?: 0.0,
                payment_mode = it.paymentDetails?.firstOrNull()?.mode ?: "-",
                bill_amount = it.paymentDetails?.firstOrNull()?.value ?: 0.0,
                cod_amount = it.codAmount ?: 0.0,
                is_canceled = it.isArchivedOrCancelled,
                event_details = it.eventDetails?.filterNotNull() ?: emptyList(),
                hub_name = it?.hubName?:"" ,
                hub_code = it?.hubCode?:"",
                childOrderNumber =it.childOrderNumber,
                orderTags = it.orderTags,
                tip = it.tip,
                eligiblePayout = it.eligiblePayout
            )
        }
    }

    /**
     * The date string must match the stored date format exactly for rows to be found.
     */
    fun getOrdersByDate(date: String) = dbQueries.getOrdersByDate(date).executeAsList()
}
