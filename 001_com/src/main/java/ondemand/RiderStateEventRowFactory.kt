/*
 * Builds RiderStateEvent values from 18 positional fields. Implementing Function18 lets the object
 * be passed wherever a typed 18-argument row mapper is expected. invoke forwards p1 to p18
 * unchanged and in order to createEventRow, which calls the RiderStateEvent constructor in the
 * same order.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent
import kotlin.jvm.functions.Function18

/**
 * The type arguments fix each parameter's type and nullability, from Long for p1 to Long? for p18,
 * with RiderStateEvent as the result.
 */
object RiderStateEventRowFactory : Function18<Long, String, List<String>, String, String?, String?, Long, Double?, Double?, List<PaymentDetails>?, Boolean?, Discount?, UndeliveredReason?, RelationData?, List<HUDetail>?, List<PieceDetails>?, UndeliveredReason?, Long?, RiderStateEvent> {
    /**
     * Because the parameters are positional, swapping two values of the same type still compiles
     * but stores them in the wrong fields. Examples are reason and partialDeliveryReason, both
     * UndeliveredReason?, or lat and lng.
     */
    override fun invoke(p1: Long, p2: String, p3: List<String>, p4: String, p5: String?, p6: String?, p7: Long, p8: Double?, p9: Double?, p10: List<PaymentDetails>?, p11: Boolean?, p12: Discount?, p13: UndeliveredReason?, p14: RelationData?, p15: List<HUDetail>?, p16: List<PieceDetails>?, p17: UndeliveredReason?, p18: Long?) = createEventRow(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18)

    /**
     * Only the nullable parameters may be null; id, type, reference_numbers, transaction_id and
     * timestamp are non-null and must always be supplied.
     */
    fun createEventRow(id: Long, type: String, reference_numbers: List<String>, transaction_id: String, vehicle_number: String?, skip_vehicle_scan_reason: String?, timestamp: Long, lat: Double?, lng: Double?, payment_details: List<PaymentDetails>?, auto_swipe: Boolean?, discount: Discount?, reason: UndeliveredReason?, receiver_relation: RelationData?, hu_details: List<HUDetail>?, pieces_status_detail: List<PieceDetails>?, partialDeliveryReason: UndeliveredReason?, retryCount: Long?): RiderStateEvent =
            RiderStateEvent(id, type, reference_numbers, transaction_id, vehicle_number, skip_vehicle_scan_reason, timestamp, lat, lng, payment_details, auto_swipe, discount, reason, receiver_relation, hu_details, pieces_status_detail, partialDeliveryReason, retryCount)
}
