package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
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
    override suspend operator fun invoke(input: PickupFailedEventUseCase.Input): PickupFailedEventUseCase.Output {
        return process(input)
    }

    private suspend fun process(input: PickupFailedEventUseCase.Input): PickupFailedEventUseCase.Output {
        // Location is read before the uploads, so the coordinates reflect when the failure was
        // reported, not when uploads finished.
        val savedLocation = fetchSavedLocation.invoke()
        // Runs before the event is built so the event carries image URLs, not raw bytes; an upload
        // failure aborts the whole call and no event is synced.
        uploadProofOfDelivery(input.huDetails)
        val pickupFailed = RiderEvent(
            eventType = "pickup_failed",
            referenceNums = listOf(input.referenceNumber),
            eventId = Uuid().generateUuid(),
            eventRiderTimestamp = DateTime.currentTimeMillis(),
            latitude = savedLocation.lat,
            longitude = savedLocation.lng,
            huDetails  = input.huDetails,
        )
        // Sync type is passed through unchanged; this use case's output is whatever the sync
        // returns.
        return eventSyncUseCase.invoke(EventSyncUseCase.Input((input.syncType), pickupFailed))
    }
    // Uploads each pending image and replaces the bytes with the returned URL
    suspend fun uploadProofOfDelivery(huDetails: List<HUDetail>?){
        // A null list is skipped; the entries are changed in place, so the caller's list also ends
        // up holding URLs.
        huDetails?.forEach {
            val imageAsBytes = it.imageAsBytes
            if(imageAsBytes != null) {
                it.imageUrl = uploadFileUseCase.invoke(UploadFileUseCase.Input("PROOF_OF_DELIVERY", imageAsBytes))
                // Cleared only after a successful upload, so a retry re-uploads just the images
                // that still have bytes.
                it.imageAsBytes = null
            }
        }
    }
}
