/*
 * Converts the consignments of one order-history date into EventCache rows, filling missing values
 * with fixed placeholders.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrdersOfDate
import com.garlafen.ondemand.riderapp.shared.cache.EventCache

/**
 * Stateless mapper; every row it produces gets id 0 and the date of the enclosing ordersOfDate.
 */
object ConsignmentMapper {
    /**
     * A null ordersOfDate or null consignment list gives an empty list rather than null.
     */
    fun mapConsignments(ordersOfDate: OrdersOfDate?): List<EventCache> =
        ordersOfDate?.consignments?.map { consignment ->
            val firstPayment = consignment.paymentDetails?.firstOrNull()
            // Missing text becomes "-" for order number, rider score and customer name, and ""
            // everywhere else; missing amounts become -1.0. Only the first payment detail is read.
            // The discount string is parsed, so "12.5" gives 12.5, while "abc" or null gives -1.0.
            // The COD amount is kept only when isCod is true: if isCod is null or false, the
            // result is -1.0 even when codAmount is 40.0. Null entries in the event details are
            // dropped.
            EventCache(
                id = 0L,
                reference_number = consignment.referenceNumber,
                date = ordersOfDate.date,
                order_time = consignment.orderTimeMillis,
                order_number = consignment.orderNumber ?: "-",
                is_vip = consignment.isVip,
                rider_score = consignment.riderScore ?: "-",
                customer_name = consignment.customerName ?: "-",
                customer_address = consignment.location?.address ?: "",
                discount_type = consignment.discountType ?: "",
                discount_amount = consignment.discountAmount?.toDoubleOrNull() ?: -1.0,
                payment_mode = firstPayment?.mode ?: "",
                bill_amount = firstPayment?.value ?: -1.0,
                cod_amount = if (consignment.isCod == true) consignment.codAmount ?: -1.0 else -1.0,
                is_canceled = consignment.isArchivedOrCancelled,
                event_details = consignment.eventDetails?.filterNotNull() ?: listOf(),
                hub_name = consignment.hubName ?: "",
                hub_code = consignment.hubCode ?: "",
                childOrderNumber = consignment.childOrderNumber,
                orderTags = consignment.orderTags,
                tip = consignment.tip,
                eligiblePayout = consignment.eligiblePayout
            )
        }.orEmpty()
}
