package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent

/**
 * Arguments are positional, so their order must match the CurrentOrder constructor parameters
 * exactly.
 */
internal fun CachedOrder.toCurrentOrder() = CurrentOrder(
    referenceNumber,
    status,
    orderType,
    isCod,
    codAmount,
    isPrepaid,
    isPickupCompleted,
    customerName,
    customerPhone,
    pickupWaypoints,
    dropWaypoints,
    customerAddress,
    createdAt,
    distance,
    assignedAt,
    location,
    expectedTime,
    paymentMode,
    sequenceNumber?.toInt(),
    discount,
    pickedUpAt,
    deliveredAt,
    hubCode,
    items,
    pieces,
    latitude,
    longitude,
)

internal fun List<CachedOrder>.toCurrentOrders(): List<CurrentOrder> = map { it.toCurrentOrder() }

/**
 * Null stays null, an empty list stays an empty list, and a non-empty list maps each order through
 * CurrentOrder into OrderData.
 */
internal fun List<CachedOrder>?.toOrderModels(): List<OrderData>? =
    this?.takeIf { it.isNotEmpty() }?.toCurrentOrders()?.map { OrderData.fromCurrentOrder(it) } ?: this?.takeIf { it.isEmpty() }?.let { emptyList() }

internal fun RiderStateEvent.toRiderEvent() = RiderEvent(
    type = type,
    referenceNumbers = referenceNumbers,
    transactionId = transactionId,
    timestamp = timestamp,
    lat = lat ?: 0.0,
    lng = lng ?: 0.0,
    paymentDetails = paymentDetails,
    autoSwipe = autoSwipe ?: false,
    discount = discount,
    reason = reason,
    receiverRelation = receiverRelation,
    huDetails = huDetails,
    vehicleNumber = vehicleNumber,
    skipVehicleScanReason = skipVehicleScanReason,
    piecesStatusDetail = piecesStatusDetail,
    partialDeliveryReason = partialDeliveryReason,
)

internal fun List<RiderStateEvent>.toRiderEvents(): List<RiderEvent> = map { it.toRiderEvent() }
