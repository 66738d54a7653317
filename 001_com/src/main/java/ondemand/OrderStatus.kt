/*
 * States of the rider's order flow as a sealed class, so a when can cover every case. Idle and
 * Inactive carry no data; the others hold worker status, screen state or reference numbers.
 */
package ondemand

sealed class OrderStatus {

    object Idle : OrderStatus()
    data class EligibleForOrder(
        val workerStatus: OptionState,
        val screen: PickupStep
    ) : OrderStatus()

    data class OutForDeliver(
        val workerStatus: OptionState,
        val screen: ListScreenState
    ) : OrderStatus()

    data class ReturningToStore(val orderReferenceNumber: List<String>?) : OrderStatus()
    object Inactive : OrderStatus()

    data class OrderDetail(val orderDetailStatus: PickupScreenState, val referenceNumber: String) : OrderStatus()

}
