/*
 * Converts cached order and rider-event rows into the CurrentOrder, OrderData and RiderEvent
 * models, one at a time or by list. Each list mapping keeps the size and order of its input, and
 * toOrderModels goes from CachedOrder through CurrentOrder to OrderData.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent

/**
 * Arguments are positional, so they must follow the order of CurrentOrder's constructor
 * parameters. Swapping two of the same type would still compile but would map the wrong fields. A
 * null priority stays null.
 */
internal fun CachedOrder.toCurrentOrder() = CurrentOrder(
    reference_number,
    status,
    task_type,
    is_cod,
    cod_amount,
    is_vip,
    is_bulk,
    notes,
    order_type,
    payment_details,
    pieces_details,
    order_number,
    makeline_time,
    final_amount,
    order_promise_start_time_ondemand,
    location,
    ondemand_delivery_promise_mins,
    otp,
    priority?.toInt(),
    ondemand_discount,
    lastUpdatedAt,
    assignTime,
    storageLocation,
    huDetails,
    order_instructions,
    tip,
    eligible_payout,
)

internal fun List<CachedOrder>.toCurrentOrders(): List<CurrentOrder> = map { it.toCurrentOrder() }

/**
 * Keeps null and empty apart. Null gives null, an empty list fails the first takeIf and reaches
 * emptyList() through the elvis branch, and a list of two orders gives two OrderData in the same
 * order.
 */
internal fun List<CachedOrder>?.toOrderModels(): List<OrderData>? =
    this?.takeIf { it.isNotEmpty() }?.toCurrentOrders()?.map { OrderData.fromCurrentOrder(it) } ?: this?.takeIf { it.isEmpty() }?.let { emptyList() }

/**
 * Uses named arguments. A missing lat or lng becomes 0.0 and a missing auto_swipe becomes false,
 * while the other fields are copied as they are.
 */
internal fun RiderStateEvent.toRiderEvent() = RiderEvent(
    type = type,
    reference_number_array = reference_numbers,
    transaction_id = transaction_id,
    timestamp = timestamp,
    lat = lat ?: 0.0,
    lng = lng ?: 0.0,
    payment_details = payment_details,
    auto_swipe = auto_swipe ?: false,
    discount = discount,
    reason = reason,
    receiver_relation = receiver_relation,
    hu_details = hu_details,
    vehicle_number = vehicle_number,
    skip_vehicle_scan_reason = skip_vehicle_scan_reason,
    pieces_status_detail = pieces_status_detail,
    partial_delivery_reason = partialDeliveryReason,
)

internal fun List<RiderStateEvent>.toRiderEvents(): List<RiderEvent> = map { it.toRiderEvent() }

/**
 * The same mappings, callable as CacheEntityMappers.toCurrentOrders(...) and
 * CacheEntityMappers.toRiderEvents(...).
 */
internal object CacheEntityMappers {
    fun toCurrentOrders(orders: List<CachedOrder>): List<CurrentOrder> = orders.toCurrentOrders()

    fun toRiderEvents(events: List<RiderStateEvent>): List<RiderEvent> = events.toRiderEvents()
}
