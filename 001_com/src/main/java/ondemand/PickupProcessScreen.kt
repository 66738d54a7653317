/*
 * Names the three pickup screens; each carries a reference number that may be null, and equality
 * compares it.
 */
package ondemand

sealed class PickupProcessScreen {
        data class GoingForPickupScreen(val referenceNumber: String?) : PickupProcessScreen()
        data class ReachGateScreen(val referenceNumber: String?) : PickupProcessScreen()
        data class CompletePickupScreen(val referenceNumber: String?) : PickupProcessScreen()
}
