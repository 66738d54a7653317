/*
 * Records an order as undelivered through a fixed chain of steps: a location check against the
 * order, a reason prompt handled by callbacks on the input, then recording the delivery time,
 * uploading proof images and syncing an UNDELIVERED event. Each interactive step turns a callback
 * into a suspension, so invoke waits until the caller's code answers. The steps share state
 * through the handler's fields: the current input and the chosen reason, which the final sync
 * reads. Since invoke overwrites both fields, overlapping calls on one instance share them.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.UnDeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordDeliveryTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UndeliveredEventHandler(
    val suspiciousCheckUseCase: SuspiciousCheckUseCase,
    val fetchSavedLocation: FetchSavedLocation,
    val eventSyncUseCase: EventSyncUseCase,
    val uploadFileUseCase: UploadFileUseCase,
    val recordDeliveryTime: RecordDeliveryTimeUseCase
) : UnDeliveredEventUseCase {
    /**
     * Set first thing in invoke, and every private step reads it, so those steps may only run
     * after invoke assigns it.
     */
    private lateinit var input: UnDeliveredEventUseCase.Input
    /**
     * Written only when the prompt lets the flow continue, and read only after that, so the event
     * carries the reason chosen in the same call.
     */
    private var undeliveredReason: UndeliveredReason? = null
    /**
     * Both checks return early with a SnackBar failure, so nothing is timed, uploaded or synced
     * unless the geofence check and the reason prompt both pass.
     */
    override suspend fun invoke(input: UnDeliveredEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        this.input = input
        if (!checkSuspiciousLocation()) return UseCaseResult.failure(ErrorData.GeneralError(false, DisplayType.SnackBar("geofence check failed")))
        if (!handleUndeliveredSelection()) return UseCaseResult.failure(ErrorData.GeneralError(false, DisplayType.SnackBar("Canceled")))
        return recordUndelivered(input)
    }

    private suspend fun checkSuspiciousLocation(): Boolean {
        val locationOutput = suspiciousCheckUseCase(
            SuspiciousCheckUseCase.Input(
                "undelivered",
                SuspiciousCheckUseCase.LocationCheckFrom.Order(input.referenceNumber)
            )
        )
        // With no warning the check passes at once; otherwise the caller's geofence handler is
        // told whether processing is blocked, and its Boolean becomes the result.
        if (!locationOutput.showWarning) return true
        // The callback has to fire exactly once: if it never fires, invoke stays suspended, and a
        // second resume throws.
        return suspendCoroutine { continuation ->
            input.handleGeofenceError(locationOutput.blockOrderProcessing) {
                continuation.resume(it)
            }
        }
    }

    private suspend fun handleUndeliveredSelection(): Boolean {

        return suspendCoroutine { continuation ->
            input.handleUndeliveredReasonSelection { canContinue, reason ->
                if (canContinue) {
                    undeliveredReason = reason
                }
                continuation.resume(canContinue)
            }
        }
    }

    private suspend fun recordUndelivered(input: UnDeliveredEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        // This delivery time is taken before the location fetch and uploads, so it can differ from
        // the event's own timestamp.
        recordDeliveryTime(RecordDeliveryTimeUseCase.Input(DateTime.currentTimeMillis()))
        val location = fetchSavedLocation()
        val huDetails = input.huDetails
        // Uploads run before the sync, so the hu_details sent in the event hold image URLs in
        // place of raw bytes, because the list is changed in place.
        uploadProofOfDelivery(huDetails)
        return eventSyncUseCase(
            EventSyncUseCase.Input(
                syncType = input.syncType,
                riderEvent = RiderEvent(
                    type = "UNDELIVERED",
                    reference_number_array = listOf(input.referenceNumber),
                    transaction_id = Uuid().generateUuid(),
                    timestamp = DateTime.currentTimeMillis(),
                    lat = location.lat,
                    lng = location.lng,
                    null,
                    false,
                    reason = undeliveredReason,
                    hu_details = input.huDetails
                )
            )
        )
    }

    /**
     * A null list, or an HU with no bytes, is skipped; clearing the bytes after an upload means a
     * repeated call won't upload the same HU again.
     */
    private suspend fun uploadProofOfDelivery(huDetails: List<HUDetail>?) {
        huDetails?.forEach { hu ->
            hu.imageBytes?.let {
                val proofUrl = uploadFileUseCase(
                    UploadFileUseCase.Input(
                        "PROOF_OF_DELIVERY",
                        it
                    )
                )
                hu.image = proofUrl
                hu.imageBytes = null
            }
        }
    }
}
