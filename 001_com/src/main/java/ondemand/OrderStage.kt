/*
 * Lists the order stages as singleton objects, so a when over OrderStage can be exhaustive.
 */
package ondemand

sealed class OrderStage {
    object AssignedForDelivery : OrderStage()
    object PickupStarted : OrderStage()
    object PickupAwaited : OrderStage()
    object PickupCompleted : OrderStage()
    object ReachedGate : OrderStage()
    object RtoReachedGate : OrderStage()
    object StartBike : OrderStage()
}
