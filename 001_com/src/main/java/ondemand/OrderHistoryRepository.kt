package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrdersOfDate
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import kotlin.text.toDoubleOrNull

class OrderHistoryRepository(private val dbQueries: AppDatabaseQueries) {

    /**
     * Inserts one row per consignment; a null consignment list inserts nothing. Missing text
     * fields become "-", missing amounts 0.0, and hub name and code become an empty string.
     */
    fun saveOrders(order: OrdersOfDate) {
        order.consignments?.forEach {
            dbQueries.insertOrderHistory(
                id = null,
                reference_number = it.referenceNumber,
                order_date = order.date,
                order_time = it.orderTimeMillis,
                order_number = it.orderNumber ?: "-",
                isVip = it.isVip,
                riderScore = it.riderScore ?: "-",
                customerName = it.customerName ?: "-",
                customerMobile = it.location?.address ?: "-",
                discountType = it.discountType ?: "-",
                discountAmount = it.discountAmount?.toDoubleOrNull() ?: 0.0,
                paymentMode = it.paymentDetails?.firstOrNull()?.mode ?: "-",
                paymentValue = it.paymentDetails?.firstOrNull()?.value ?: 0.0,
                codAmount = it.codAmount ?: 0.0,
                isArchivedOrCancelled = it.isArchivedOrCancelled,
                ordersEventDetails = it.eventDetails?.filterNotNull() ?: emptyList(),
                hubName = it?.hubName?:"" ,
                hubCode = it?.hubCode?:"",
                childOrderNumber =it.childOrderNumber,
                orderTags = it.orderTags,
                riderTip = it.tip,
                eligiblePayout = it.eligiblePayout
            )
        }
    }

    /**
     * The date string must match the stored order_date format exactly for rows to be found.
     */
    fun getOrdersByDate(string: String) = dbQueries.getOrdersByDate(string).executeAsList()
}
