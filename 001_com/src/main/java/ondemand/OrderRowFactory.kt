/*
 * Creates a CachedOrder from the 28 values an order row mapper gathers, casting each array slot to
 * the matching constructor parameter type before construction.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import kotlin.jvm.functions.FunctionN

/**
 * Extends FunctionN rather than a numbered function interface, because those interfaces end at 22
 * parameters and a CachedOrder needs 28. This lets the mappers hand over their spread array as one
 * vararg.
 */
object OrderRowFactory : FunctionN<Any?> {
    override val arity: Int
        get() = 28

    override fun invoke(vararg args: Any?): Any? {
        // The size guard accepts only 28 values; for example, a 27-value array skips construction
        // and throws IllegalArgumentException.
        if (args.size == 28) {
            // Arguments are taken strictly by position. A mismatched type raises
            // ClassCastException, a null in slot 0, 1, 2 or 11 fails its non-null cast, and
            // generic List casts cannot verify element types because of erasure.
            return CachedOrder(
                args[0] as Long,
                args[1] as String,
                args[2] as String,
                args[3] as String?,
                args[4] as Boolean?,
                args[5] as Double?,
                args[6] as Boolean?,
                args[7] as Boolean?,
                args[8] as String?,
                args[9] as List<PaymentDetails>?,
                args[10] as List<PieceDetails>?,
                args[11] as String,
                args[12] as String?,
                args[13] as String?,
                args[14] as Long?,
                args[15] as Double?,
                args[16] as Long?,
                args[17] as Long?,
                args[18] as Long?,
                args[19] as com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount?,
                args[20] as Long?,
                args[21] as Long?,
                args[22] as String?,
                args[23] as List<HUDetail>?,
                args[24] as Location?,
                args[25] as Double?,
                args[26] as Double?,
                args[27] as List<String>?
            )
        } else throw IllegalArgumentException("Expected 28 arguments")
    }
}
