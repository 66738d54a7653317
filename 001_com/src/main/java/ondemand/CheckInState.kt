/*
 * Rider check-in state: checked in with an order status, or checked out.
 */
package ondemand

sealed class CheckInState {
    data class CheckedIn(val checkedInStatus: OrderStatus) : CheckInState()
    object CheckedOut : CheckInState()
}
