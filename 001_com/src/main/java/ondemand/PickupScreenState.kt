/*
 * Sealed set of pickup screen states, each pairing the current OrderData with whether back
 * navigation is allowed. Because the class is sealed, a when over it can be exhaustive, so adding
 * a state means updating each such when.
 */
package ondemand

/**
 * The properties are open so each data subclass overrides them, making them part of its equals,
 * hashCode and copy.
 */
sealed class PickupScreenState(open val orderData: OrderData, open val isBackAllowed:Boolean) {

    data class AcceptScreen(override val orderData: OrderData, override val isBackAllowed: Boolean) :
        PickupScreenState(orderData, isBackAllowed)

    data class CompletePickup(override val orderData: OrderData, override val isBackAllowed: Boolean) :
            PickupScreenState(orderData, isBackAllowed)

    data class DeliveryScreen(override val orderData: OrderData, override val isBackAllowed: Boolean) :
        PickupScreenState(orderData, isBackAllowed)

    data class GoingForPickup(override val orderData: OrderData, override val isBackAllowed: Boolean) :
        PickupScreenState(orderData, isBackAllowed)

    data class PickingUpStarted(override val orderData: OrderData, override val isBackAllowed: Boolean) :
        PickupScreenState(orderData, isBackAllowed)

    data class ReachGateScreen(override val orderData: OrderData, override val isBackAllowed: Boolean) :
        PickupScreenState(orderData, isBackAllowed)
}
