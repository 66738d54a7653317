/*
 * Pickup progress: idle, starting the bike, or pickup complete, the last two with optional
 * reference numbers.
 */
package ondemand

sealed class PickupStep {

    object Idle : PickupStep()
    data class StartBike(val orderReferenceNumbers: List<String>?) : PickupStep()

    data class PickupComplete(val orderReferenceNumbers: List<String>?) : PickupStep()

}
