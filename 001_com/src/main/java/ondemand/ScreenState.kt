/*
 * Closed set of screen states; Home holds the rider's check-in state.
 */
package ondemand

sealed class ScreenState {

    data class Home(
        val riderStatusState: CheckInState
    ) : ScreenState()
}
