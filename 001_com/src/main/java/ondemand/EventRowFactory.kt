package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.garlafen.ondemand.riderapp.shared.cache.EventCache
import kotlin.jvm.functions.Function22

/**
 * Adapts the 22 event columns to the EventCache constructor in the same positional order as
 * EventCursorMapper passes them.
 */
object EventRowFactory : Function22<Long, String, String, Long, String, Boolean?, String, String, String, String, Double, String, Double, Double, Boolean?, List<DominoEventModel>, String, String, String?, List<String>?, Double?, Double?, EventCache> {
    /**
     * Parameter names are positional only; reordering them without reordering the constructor call
     * would silently swap same-typed columns.
     */
    override fun invoke(
        p1: Long,
        reference_number: String,
        date_: String,
        p4: Long,
        order_number: String,
        p6: Boolean?,
        rider_score: String,
        customer_name: String,
        customer_address: String,
        discount_type: String,
        p11: Double,
        payment_mode: String,
        p13: Double,
        p14: Double,
        p15: Boolean?,
        event_details: List<DominoEventModel>,
        hub_name: String,
        hub_code: String,
        p19: String?,
        p20: List<String>?,
        p21: Double?,
        p22: Double?
    ): EventCache = EventCache(
        p1, reference_number, date_, p4, order_number, p6, rider_score,
        customer_name, customer_address, discount_type, p11, payment_mode, p13,
        p14, p15, event_details, hub_name, hub_code, p19,
        p20, p21, p22
    )
}
