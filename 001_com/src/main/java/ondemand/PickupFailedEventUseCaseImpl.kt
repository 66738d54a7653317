/*
 * Records a failed pickup. It reads the last saved location, uploads any pending proof images held
 * in the HU details, then builds a "pickup_failed" rider event and hands it to the event sync use
 * case, whose result is returned. The upload runs first so the event carries the updated HUDetail
 * objects.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupFailedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail

class PickupFailedEventUseCaseImpl(
    private val fetchSavedLocation: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
    private val uploadFileUseCase: UploadFileUseCase
) : PickupFailedEventUseCase {
    override suspend operator fun invoke(input: PickupFailedEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        return process(input)
    }

    private suspend fun process(input: PickupFailedEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        val savedLocation = fetchSavedLocation.invoke()
        // This must run before the event is built, because it changes the same HUDetail objects
        // that go into hu_details.
        uploadProofOfDelivery(input.huDetails)
        val pickupFailed = RiderEvent(
            type = "pickup_failed",
            reference_number_array = listOf(input.referenceNumber),
            transaction_id = Uuid().generateUuid(),
            timestamp = DateTime.currentTimeMillis(),
            lat = savedLocation.lat,
            lng = savedLocation.lng,
            hu_details  = input.huDetails,
        )
        return eventSyncUseCase.invoke(EventSyncUseCase.Input((input.syncType), pickupFailed))
    }
    // Uploads each pending image and replaces the bytes with the returned URL
    suspend fun uploadProofOfDelivery(huDetails: List<HUDetail>?){
        // A null list is skipped, and items without bytes keep their current image value.
        huDetails?.forEach {
            val imageAsBytes = it.imageBytes
            if(imageAsBytes != null) {
                // If an upload throws, the loop stops, earlier items stay updated, and no event is
                // synced.
                it.image = uploadFileUseCase.invoke(UploadFileUseCase.Input("PROOF_OF_DELIVERY", imageAsBytes))
                // With the bytes cleared, a second call on the same list does not upload that
                // image again.
                it.imageBytes = null
            }
        }
    }
}
