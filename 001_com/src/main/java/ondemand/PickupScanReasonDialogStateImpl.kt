/*
 * Builds the reason popup state for an HUDetail after a manual pickup, a failed manual delivery, a
 * failed manual entry or a failed scan. invoke picks one status from the HUDetail flags in a fixed
 * priority. buildDialogState then reads two requirement flags and the matching reason list from
 * local storage, and loadReasonList decodes that list from JSON. Nothing is cached, so every call
 * reads storage again.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanReasonDialogStateUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class PickupScanReasonDialogStateImpl(private val localStore: LocalStore) :
    FetchPickupScanReasonDialogStateUseCase {

    override fun invoke(input: HUDetail): ScanReasonPopupState? {
        // Flags are checked in order and the first true one wins: with isManualPickup and
        // isEnterManuallyFailed both true, the manual-pickup list is used. When none is set, the
        // scan-failed state is built.
        return when {
            input.isManualPickup -> buildDialogState(input, MANUAL_PICKUP)
            input.isManualDeliveryFailed -> buildDialogState(input, MANUAL_DELIVERY_FAILED)
            input.isEnterManuallyFailed -> buildDialogState(input, ENTER_MANUALLY_FAILED)
            else -> buildDialogState(input, SCAN_FAILED)
        }
    }

    companion object {
        private const val EMPTY = ""
        private const val MANUAL_PICKUP = "MANUAL_PICKUP"
        private const val MANUAL_DELIVERY_FAILED = "MANUAL_DELIVERY_FAILED"
        private const val ENTER_MANUALLY_FAILED = "ENTER_MANUALLY_FAILED"
        private const val SCAN_FAILED = "SCAN_FAILED"
        private const val IS_FAILURE_REASON_REQUIRED = "FAILURE_REASON_REQUIRED"
        private const val IS_FAILURE_IMAGE_REQUIRED = "FAILURE_IMAGE_REQUIRED"
        private const val KEY_NOT_MANUAL_PICKUP_REASON_LIST = "NOT_MANUAL_PICKUP_REASON_LIST"
        private const val KEY_MANUAL_ENTRY_FAILED_REASON_LIST = "MANUAL_ENTRY_FAILED_REASON_LIST"
        private const val KEY_MANUAL_PICKUP_REASON_LIST = "MANUAL_PICKUP_REASON_LIST"
        private const val KEY_SCAN_FAILED_REASON_LIST = "SCAN_FAILED_REASON_LIST"
    }

    /**
     * This is called only from invoke with one of the four status constants, so the else branch is
     * not reached that way. referenceNumber must be non-null, or the !! throws.
     */
    private fun buildDialogState(hUDetail: HUDetail, status: String): ScanReasonPopupState? =
        hUDetail.let { detail ->
            val isFailureReasonRequired: Boolean = localStore.getValue(
                IS_FAILURE_REASON_REQUIRED,
                false
            )
            // Both requirement flags apply to all four statuses and default to false when unset.
            val isFailureImageRequired: Boolean = localStore.getValue(
                IS_FAILURE_IMAGE_REQUIRED,
                false
            )

            when (status) {
                // The branches differ only in the label text and the reason-list key, and each
                // popup is keyed by the reference number.
                MANUAL_PICKUP -> ScanReasonPopupState(
                    key = detail.referenceNumber!!,
                    reasonFor = "Manual Pickup",
                    reasonList = loadReasonList(KEY_MANUAL_PICKUP_REASON_LIST),
                    isReasonRequired = isFailureReasonRequired,
                    isImageRequired = isFailureImageRequired
                )

                // This manual-delivery-failed status reads the list stored under
                // NOT_MANUAL_PICKUP_REASON_LIST.
                MANUAL_DELIVERY_FAILED -> ScanReasonPopupState(
                    key = detail.referenceNumber!!,
                    reasonFor = "Manual Pickup Failed",
                    reasonList = loadReasonList(KEY_NOT_MANUAL_PICKUP_REASON_LIST),
                    isReasonRequired = isFailureReasonRequired,
                    isImageRequired = isFailureImageRequired
                )

                ENTER_MANUALLY_FAILED -> ScanReasonPopupState(
                    key = detail.referenceNumber!!,
                    reasonFor = "Manual Entry Failed",
                    reasonList = loadReasonList(KEY_MANUAL_ENTRY_FAILED_REASON_LIST),
                    isReasonRequired = isFailureReasonRequired,
                    isImageRequired = isFailureImageRequired
                )

                SCAN_FAILED -> ScanReasonPopupState(
                    key = detail.referenceNumber!!,
                    reasonFor = "Scan Failed",
                    reasonList = loadReasonList(KEY_SCAN_FAILED_REASON_LIST),
                    isReasonRequired = isFailureReasonRequired,
                    isImageRequired = isFailureImageRequired
                )

                else -> null
            }
        }

    /**
     * Decodes a JSON array of strings stored under key and returns an empty list when the stored
     * text is blank. Decode errors propagate to the caller.
     */
    private fun loadReasonList(key: String): List<String> {
        val jsonString: String = localStore.getValue(key, EMPTY)
        return if (jsonString.isNotBlank()) {
            Json.decodeFromString(ListSerializer(String.serializer()), jsonString)
        } else {
            emptyList()
        }
    }
}
