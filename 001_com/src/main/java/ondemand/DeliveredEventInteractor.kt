/*
 * Runs the delivery-confirmation flow for one order and returns the synced rider state, or a
 * snack-bar failure. invoke fetches the order once, then runs delivery scan, geofence, receiver
 * relation, OTP and payment steps in that fixed order, each either passing at once or suspending
 * until a callback on the stored Input resumes it. The scan, relation and payment callbacks fill
 * instance fields that sendDeliveredEvent later reads into one DELIVERED RiderEvent. That event
 * goes through EventSyncUseCase after the delivery time is recorded and proof-of-delivery images
 * are uploaded.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.framework.uuid.Uuid
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowDeliveryOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsReceiverRelationEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckShowDeliveryScan
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase.Input
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordDeliveryTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeliveredEventInteractor(
    private val uploadFileUseCase: UploadFileUseCase,
    private val checkShowDeliveryScanUseCase: CheckShowDeliveryScan,
    private val orderDetailFetchUseCase: OrderDetailFetchUseCase,
    private val suspiciousCheckUseCase: SuspiciousCheckUseCase,
    private val fetchSavedLocationUseCase: FetchSavedLocation,
    private val eventSyncUseCase: EventSyncUseCase,
    private val checkAllowDeliveryOtpValidationUseCase: CheckAllowDeliveryOTPValidationUseCase,
    private val recordDeliveryTimeUseCase: RecordDeliveryTimeUseCase,
    private val isReceiverRelationEnabledUseCase: IsReceiverRelationEnabledUseCase,
) : DeliveredEventUseCase {
    /**
     * Set at the start of invoke before any check runs, since every check reads its handler
     * callbacks from here. Because this and the fields below belong to the instance, a second
     * invoke started before the first finishes replaces them.
     */
    private lateinit var input: Input
    /**
     * These three fields are cleared on every call, filled only by UI callbacks and read later
     * when the event is built. A skipped step leaves its field null.
     */
    private var paymentDetails: List<PaymentDetails>? = null
    private var relationData: RelationData? = null
    private var huDetails: List<HUDetail>? = null
    /**
     * The first check that returns false ends the call with its own snack-bar error, and the later
     * checks are not run. If a suspended step's callback is never called, this call stays
     * suspended.
     */
    override suspend fun invoke(input: Input): UseCaseResult<RiderStateResponse> {
        this.input = input
        paymentDetails = null
        relationData = null
        huDetails = null
        // Fetched once and shared by the scan, OTP and payment checks, so all three judge the same
        // order snapshot.
        val orderData: OrderData = orderDetailFetchUseCase(
            OrderDetailFetchUseCase.Input(referenceNumber = input.referenceNumber)
        )
        if (!checkDeliveryScan(orderData)) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(false, DisplayType.SnackBar("Delivery scan failed"))
            )
        }
        if (!checkGeofence()) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(false, DisplayType.SnackBar("geofence check failed"))
            )
        }
        if (!checkReceiverRelation()) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(false, DisplayType.SnackBar("Receiver input failed"))
            )
        }
        if (!checkOtpInput(orderData)) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(false, DisplayType.SnackBar("Otp input failed"))
            )
        }
        if (!checkPaymentInput(orderData)) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(false, DisplayType.SnackBar("Payment input failed"))
            )
        }
        return sendDeliveredEvent(input)
    }

    /**
     * Passes straight away when the scan setting is off for this order, leaving huDetails null.
     */
    private suspend fun checkDeliveryScan(orderData: OrderData): Boolean {
        if (!checkShowDeliveryScanUseCase(orderData)) {
            return true
        }
        // Suspends until the UI hands back the scanned handling units
        return suspendCoroutine { continuation ->
            input.handleDeliveryScan {
                huDetails = it
                continuation.resume(true)
            }
        }
    }

    private suspend fun checkGeofence(): Boolean {
        // The check is made against the order's own reference number with event type "delivered".
        // When no warning is needed, no callback is involved.
        val output = suspiciousCheckUseCase(
            SuspiciousCheckUseCase.Input(
                eventType = "delivered",
                checkWith = SuspiciousCheckUseCase.LocationCheckFrom.Order(input.referenceNumber),
            )
        )
        if (!output.showWarning) {
            return true
        }
        // Suspends until the UI decides how to proceed after the geofence warning
        return suspendCoroutine { continuation ->
            input.handleGeofenceError(output.blockOrderProcessing, ResumeBooleanContinuation(continuation))
        }
    }

    private suspend fun checkReceiverRelation(): Boolean {
        // With the setting off, no relation is asked for and relationData stays null in the event.
        if (!isReceiverRelationEnabledUseCase()) {
            return true
        }
        return suspendCoroutine { continuation ->
            input.handleReceiverRelationInput {
                relationData = it
                continuation.resume(true)
            }
        }
    }

    private suspend fun checkOtpInput(orderData: OrderData): Boolean {
        // OTP is asked for only when the order is a delivery and the setting allows it. If either
        // is false, the step passes.
        if (!orderData.isDelivery) {
            return true
        }
        if (!checkAllowDeliveryOtpValidationUseCase()) {
            return true
        }
        return suspendCoroutine { continuation ->
            input.handleOtpInput(ResumeTrueContinuation(continuation))
        }
    }

    private suspend fun checkPaymentInput(orderData: OrderData): Boolean {
        // A missing amount counts as 0.0. For example, null or -5.0 skips payment entry, while
        // 150.0 waits for payment details.
        val amount = orderData.amount ?: 0.0
        if (amount <= 0.0) {
            return true
        }
        return suspendCoroutine { continuation ->
            input.handlePaymentDetailInput {
                // The callback gives one payment record, which is wrapped so the event always
                // carries a list.
                paymentDetails = listOf(it)
                continuation.resume(true)
            }
        }
    }

    /**
     * Changes each HUDetail in place, so the same list sent in the event carries the uploaded URL
     * in image and null in imageBytes. Units without bytes are skipped and keep their existing
     * image.
     */
    private suspend fun uploadProofOfDelivery(huDetail: List<HUDetail>?) {
        huDetail ?: return
        huDetail.forEach { hu ->
            val imageBytes = hu.imageBytes ?: return@forEach
            val imageUrl = uploadFileUseCase(
                UploadFileUseCase.Input("PROOF_OF_DELIVERY", imageBytes)
            )
            hu.image = imageUrl
            hu.imageBytes = null
        }
    }

    /**
     * Reads the current time here and again for the event. The recorded delivery time can
     * therefore come earlier than the event timestamp by the time spent on the location fetch and
     * uploads.
     */
    private suspend fun sendDeliveredEvent(input: Input): UseCaseResult<RiderStateResponse> {
        recordDeliveryTimeUseCase(
            RecordDeliveryTimeUseCase.Input(
                timestamp = DateTime.currentTimeMillis()
            )
        )
        val savedLocation = fetchSavedLocationUseCase()
        // Must run before the event is built so hu_details holds the uploaded URLs rather than raw
        // bytes.
        uploadProofOfDelivery(huDetail = huDetails)
        return eventSyncUseCase(
            EventSyncUseCase.Input(
                input.syncType,
                RiderEvent(
                    type = "DELIVERED",
                    reference_number_array = listOf(input.referenceNumber),
                    timestamp = DateTime.currentTimeMillis(),
                    lat = savedLocation.lat,
                    lng = savedLocation.lng,
                    transaction_id = Uuid().generateUuid(),
                    payment_details = paymentDetails,
                    receiver_relation = relationData,
                    hu_details = huDetails
                )
            )
        )
    }
}
