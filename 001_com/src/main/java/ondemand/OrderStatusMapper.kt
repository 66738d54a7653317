/*
 * Maps a raw order status string, ignoring case, to an OrderStage, or to null when the status is
 * not shown in the current context.
 */
package ondemand

/**
 * reachedgate, rto_reachedgate and pickup_awaited always map; the other listed statuses map only
 * when showDetail is true, and any unknown status yields null.
 */
fun String.mapOrderStatus(showDetail: Boolean = false, isPudoFlow: Boolean = false): OrderStage? {
    val orderStatus = when {
        this.equals("reachedgate", true) -> OrderStage.ReachedGate
        this.equals("rto_reachedgate", true) -> OrderStage.RtoReachedGate
        showDetail && this.equals("assigned_for_delivery", true) -> OrderStage.AssignedForDelivery
        this.equals("pickup_awaited", true) -> OrderStage.PickupAwaited
        showDetail && this.equals("pickup_completed", true) -> OrderStage.PickupCompleted
        showDetail && (this.equals("startbike", true)) -> OrderStage.StartBike
        showDetail && (this.equals("pickup_started", true)) -> OrderStage.PickupStarted
        // pickup_started also maps to PickupStarted in the PUDO flow even without showDetail.
        isPudoFlow && (this.equals("pickup_started", true)) -> OrderStage.PickupStarted
        else -> null
    }
    // Logs every mapping to standard output, null results included.
    println("$this -> orderStatus: $orderStatus isPudoFlow: $isPudoFlow showDetail: $showDetail")
    return orderStatus
}
