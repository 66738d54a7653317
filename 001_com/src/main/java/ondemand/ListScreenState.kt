/*
 * Three order-listing screens, each carrying an optional list of order reference numbers.
 */
package ondemand

sealed class ListScreenState {
    data class OnGoingListScreen(val orderReferenceNumbers: List<String>?) : ListScreenState()
    data class OrderListScreen(val orderReferenceNumbers: List<String>?) : ListScreenState()
    data class PickupScanScreen(val orderReferenceNumbers: List<String>?) : ListScreenState()
}
