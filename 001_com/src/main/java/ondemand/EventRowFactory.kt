/*
 * Builds an EventCache from the 22 values a row mapper reads, so the object can serve directly as
 * EventCursorMapper's function.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.garlafen.ondemand.riderapp.shared.cache.EventCache
import kotlin.jvm.functions.Function22

/**
 * The 22 type parameters match EventCursorMapper's function type one for one. Changing a type or
 * its position here needs the same change in that mapper, or the object no longer fits it.
 */
object EventRowFactory : Function22<Long, String, String, Long, String, Boolean?, String, String, String, String, Double, String, Double, Double, Boolean?, List<DominoEventModel>, String, String, String?, List<String>?, Double?, Double?, EventCache> {
    /**
     * Passes every argument to the EventCache constructor by position, unchanged and unchecked, so
     * this order decides which field each column lands in. Nullable inputs such as is_vip,
     * orderTags or tip stay null in the result.
     */
    override fun invoke(
        id: Long,
        reference_number: String,
        date: String,
        order_time: Long,
        order_number: String,
        is_vip: Boolean?,
        rider_score: String,
        customer_name: String,
        customer_address: String,
        discount_type: String,
        discount_amount: Double,
        payment_mode: String,
        bill_amount: Double,
        cod_amount: Double,
        is_canceled: Boolean?,
        event_details: List<DominoEventModel>,
        hub_name: String,
        hub_code: String,
        childOrderNumber: String?,
        orderTags: List<String>?,
        tip: Double?,
        eligiblePayout: Double?
    ): EventCache = EventCache(
        id, reference_number, date, order_time, order_number, is_vip, rider_score,
        customer_name, customer_address, discount_type, discount_amount, payment_mode, bill_amount,
        cod_amount, is_canceled, event_details, hub_name, hub_code, childOrderNumber,
        orderTags, tip, eligiblePayout
    )
}
