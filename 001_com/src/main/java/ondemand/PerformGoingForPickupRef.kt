package ondemand

// Suspend function reference to performGoingForPickup of the given receiver.
class PerformGoingForPickupRef(
    private val receiver: AutoSwipeUseCaseImpl
) : suspend (String) -> Unit {
    /**
     * Lets performGoingForPickup be passed wherever a suspend (String) -> Unit is expected.
     */
    override suspend fun invoke(input: String) {
        receiver.performGoingForPickup(input)
    }
}
