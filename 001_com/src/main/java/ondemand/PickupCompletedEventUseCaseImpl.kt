/*
 * Completes a pickup by first waiting for OTP entry when delivery OTP validation is enabled, then
 * building a PICKUP_COMPLETED rider event and returning the result of syncing it. Before the event
 * is built, image bytes on each handling-unit detail are uploaded and swapped for the returned
 * URL, and reference numbers are resolved through cached orders. The steps run in this order: OTP
 * wait, location fetch, order lookup, uploads, event build, sync.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowDeliveryOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupCompletedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PickupCompletedEventUseCaseImpl(
    private val database: CacheManager,
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val checkAllowDeliveryOtpValidationUseCase: CheckAllowDeliveryOTPValidationUseCase
) : PickupCompletedEventUseCase {

    override suspend fun invoke(input: PickupCompletedEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        val isOtpValidated = awaitOtpInput(input)
        if(!isOtpValidated) {
            return UseCaseResult.failure(ErrorData.GeneralError(false, displayType = DisplayType.SnackBar("Otp input failed")))
        }
        return buildPickupEvent(input = input)
    }

    private suspend fun awaitOtpInput(input: PickupCompletedEventUseCase.Input): Boolean {
        // When OTP validation is not allowed, there is nothing to wait for, so the pickup counts
        // as validated.
        if(!checkAllowDeliveryOtpValidationUseCase()) return true
        // The coroutine stays suspended until the input's handleOtpInput callback runs.
        return suspendCoroutine {
            input.handleOtpInput {
                it.resume(true)
            }
        }
    }

    private suspend fun buildPickupEvent(input: PickupCompletedEventUseCase.Input): UseCaseResult<RiderStateResponse>  {
        val savedLocation = fetchSavedLocation()
        val huDetails = input.huDetails
        // The cached orders' order numbers are mapped back to reference numbers, so the event
        // carries the numbers the cache links to those orders.
        val orders = database.cache.getOrdersByReferenceNumbers(input.referenceNumbers)
        // fall back to the input's reference numbers when no stored orders or numbers are found
        val referenceNumbers = orders?.map { it.order_number }?.let { database.cache.getReferenceNumbersByOrderNumbers(it) } ?: input.referenceNumbers
        // This must run before the event is built so that hu_details holds uploaded URLs rather
        // than raw bytes.
        uploadProofFiles(huDetails)
        // Each call gets a fresh UUID transaction id and the current time.
        val riderEvent = RiderEvent(
                type = "PICKUP_COMPLETED",
                reference_number_array = referenceNumbers,
                transaction_id = Uuid().generateUuid(),
                timestamp = DateTime.currentTimeMillis(),
                lat = savedLocation.lat,
                lng = savedLocation.lng,
                hu_details = huDetails,
        )

        return eventSyncUseCase(
                EventSyncUseCase.Input(
                        syncType = input.syncType,
                        riderEvent = riderEvent
                )
        )
    }

    /**
     * Uploads run one after another and change the HUDetail objects in place; a null list, or a
     * detail without bytes, is skipped.
     */
    private suspend fun uploadProofFiles(huDetails: List<HUDetail>?) {
        huDetails?.forEach {
            it.imageBytes?.let { bytes ->
                val url = uploadFileUseCase(
                        UploadFileUseCase.Input(
                                tag = "PROOF_OF_DELIVERY",
                                imageAsBytes = bytes
                        )
                )
                it.image = url
                // Clearing the bytes after the URL is set means a second pass over the same
                // details uploads nothing again.
                it.imageBytes = null
            }
        }
    }
}
