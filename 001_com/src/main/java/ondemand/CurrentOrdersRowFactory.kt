/*
 * Builds a CachedOrder from 28 loosely typed values, so it can serve as the generic mapper for a
 * 28-column row. invoke checks the count, casts each argument to its declared type and hands them
 * to createRow, which passes them in the same order to the CachedOrder constructor.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import kotlin.jvm.functions.FunctionN

object CurrentOrdersRowFactory : FunctionN<CachedOrder> {
    /**
     * Declares that invoke expects exactly 28 arguments, matching the check in invoke and the
     * parameters of createRow.
     */
    override val arity: Int
        get() = 28

    fun createRow(id: Long, reference_number: String, status: String, task_type: String?, is_cod: Boolean?, cod_amount: Double?, is_vip: Boolean?, is_bulk: Boolean?, notes: String?, payment_details: List<PaymentDetails>?, pieces_details: List<PieceDetails>?, order_number: String, order_type: String?, otp: String?, makeline_time: Long?, final_amount: Double?, order_promise_start_time_ondemand: Long?, ondemand_delivery_promise_mins: Long?, priority: Long?, ondemand_discount: OnDemandDiscount?, lastUpdatedAt: Long?, assignTime: Long?, storageLocation: String?, huDetails: List<HUDetail>?, location: Location?, tip: Double?, eligible_payout: Double?, order_instructions: List<String>?): CachedOrder =
            CachedOrder(id, reference_number, status, task_type, is_cod, cod_amount,
                    is_vip, is_bulk, notes,
                    payment_details, pieces_details, order_number, order_type,
                    otp, makeline_time, final_amount,
                    order_promise_start_time_ondemand, ondemand_delivery_promise_mins, priority,
                    ondemand_discount, lastUpdatedAt, assignTime,
                    storageLocation, huDetails, location, tip, eligible_payout, order_instructions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): CachedOrder {
        // A wrong count fails here with IllegalArgumentException before any cast is tried.
        if (args.size != 28) throw IllegalArgumentException("Expected 28 arguments")
        // Only the id is widened through Number, so an Int or a Long is accepted there. Every
        // other argument must already have its exact type, or be null where nullable, or the cast
        // throws ClassCastException. The list casts are unchecked, so element types are not
        // verified here.
        return createRow((args[0] as Number).toLong(), args[1] as String, args[2] as String, args[3] as String?, args[4] as Boolean?, args[5] as Double?, args[6] as Boolean?, args[7] as Boolean?, args[8] as String?, args[9] as List<PaymentDetails>?, args[10] as List<PieceDetails>?, args[11] as String, args[12] as String?, args[13] as String?, args[14] as Long?, args[15] as Double?, args[16] as Long?, args[17] as Long?, args[18] as Long?, args[19] as OnDemandDiscount?, args[20] as Long?, args[21] as Long?, args[22] as String?, args[23] as List<HUDetail>?, args[24] as Location?, args[25] as Double?, args[26] as Double?, args[27] as List<String>?)
    }
}
