package ondemand

/**
 * Each pickup step carries an optional reference number, which may be null.
 */
sealed class PickupScreenState2 {
        data class GoingForPickupScreen(val referenceNumber: String?) : PickupScreenState2()
        data class ReachGateScreen(val referenceNumber: String?) : PickupScreenState2()
        data class CompletePickupScreen(val referenceNumber: String?) : PickupScreenState2()
}
