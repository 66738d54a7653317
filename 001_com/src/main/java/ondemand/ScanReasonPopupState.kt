/*
 * Describes a scan reason popup: its options and which inputs are required.
 */
package ondemand

data class ScanReasonPopupState(
    val key: String,
    val reasonFor: String,
    val reasonList: List<String>,
    val isReasonRequired: Boolean,
    val isImageRequired: Boolean
)
