/*
 * Turns a handling unit's manual-delivery and failure flags into the state of a reason popup, or
 * null. invoke picks one of four dialog type tags by checking the flags in a fixed order.
 * buildDialogState then reads two required-input settings and that type's reason list from the
 * local store, and getReasonList decodes the list from a JSON string array. All settings are read
 * again on every call, so changes in the store take effect on the next invocation.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanReasonDialogStateUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class DeliveryScanReasonDialogStateFetcher(
    private val localStore: LocalStore
) : FetchDeliveryScanReasonDialogStateUseCase {
    override fun invoke(input: HUDetail): ScanReasonPopupState? {
        // The order settles ties: a unit flagged both manual delivery and manual delivery failed
        // gets the manual delivery dialog, and a unit with none of the three flags falls through
        // to the scan failed dialog.
        return when {
            input.isManualDelivery -> buildDialogState(
                input, DELIVERY_MANUAL_DELIVERY
            )

            input.isManualDeliveryFailed -> buildDialogState(
                input, DELIVERY_MANUAL_DELIVERY_FAILED
            )

            input.isEnterManuallyFailed -> buildDialogState(
                input, DELIVERY_ENTER_MANUALLY_FAILED
            )

            else -> buildDialogState(
                input, DELIVERY_PICKUP_FAILED
            )
        }
    }

    private fun buildDialogState(
        huDetail: HUDetail, dialogType: String
    ): ScanReasonPopupState? {
        // Both flags default to false when unset and are shared by all four dialog types,
        // including the plain manual delivery one.
        val failureReasonRequired =
            localStore.getValue("SHARED_PREF_FAILURE_REASON_REQUIRED_DELIVERY", false)
        val failureImageRequired =
            localStore.getValue("SHARED_PREF_FAILURE_IMAGE_REQUIRED_DELIVERY", false)
        return when (dialogType) {
            DELIVERY_MANUAL_DELIVERY_FAILED -> {
                // referenceNumber must be non-null here, because the !! throws a
                // NullPointerException otherwise; the same holds in every branch.
                ScanReasonPopupState(
                    key = huDetail.referenceNumber!!,
                    reasonFor = "Manual Delivery Failed",
                    reasonList = getReasonList("SHARED_PREF_NOT_MANUAL_DELIVERY_REASON_LIST"),
                    isReasonRequired = failureReasonRequired,
                    isImageRequired = failureImageRequired
                )
            }

            DELIVERY_MANUAL_DELIVERY -> {
                ScanReasonPopupState(
                    key = huDetail.referenceNumber!!,
                    reasonFor = "Manual Delivery",
                    reasonList = getReasonList("SHARED_PREF_MANUAL_DELIVERY_REASON_LIST"),
                    isReasonRequired = failureReasonRequired,
                    isImageRequired = failureImageRequired
                )
            }

            DELIVERY_ENTER_MANUALLY_FAILED -> {
                ScanReasonPopupState(
                    key = huDetail.referenceNumber!!,
                    reasonFor = "Manual Entry Failed",
                    reasonList = getReasonList("SHARED_PREF_MANUAL_ENTRY_FAILED_DELIVERY_REASON_LIST"),
                    isReasonRequired = failureReasonRequired,
                    isImageRequired = failureImageRequired
                )
            }

            DELIVERY_PICKUP_FAILED -> {
                ScanReasonPopupState(
                    key = huDetail.referenceNumber!!,
                    reasonFor = "Scan Failed",
                    reasonList = getReasonList("SHARED_PREF_SCAN_FAILED_DELIVERY_REASON_LIST"),
                    isReasonRequired = failureReasonRequired,
                    isImageRequired = failureImageRequired
                )
            }

            else -> null
        }
    }

    /**
     * Reads a JSON array of strings stored under key; for example ["Damaged","Closed"] gives a
     * two-item list.
     */
    private fun getReasonList(key: String): List<String> {
        val json = localStore.getValue(key, "")
        // Return empty list if the stored string is empty
        if (json.isEmpty()) return emptyList()

        // Attempt to deserialize; return empty list if deserialization fails
        return try {
            // Input that is not a JSON array of strings, such as a bare string, throws and is
            // mapped to an empty list, so the popup shows no reasons rather than failing.
            Json.decodeFromString(ListSerializer(String.serializer()), json)
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        /**
         * Internal tags passed from invoke to buildDialogState; the text shown for each type is
         * the separate reasonFor value.
         */
        private const val DELIVERY_MANUAL_DELIVERY_FAILED = "MANUAL_DELIVERY_FAILED"
        private const val DELIVERY_MANUAL_DELIVERY = "MANUAL_DELIVERY"
        private const val DELIVERY_ENTER_MANUALLY_FAILED = "ENTER_MANUALLY_FAILED"
        private const val DELIVERY_PICKUP_FAILED = "PICKUP_FAILED"
    }
}
