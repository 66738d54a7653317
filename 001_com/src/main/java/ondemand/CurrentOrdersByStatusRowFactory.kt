package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import kotlin.jvm.functions.FunctionN

/**
 * Builds a CachedOrder from a 28-value row, so it can be handed to code that calls a mapper with a
 * variable-length argument list.
 */
object CurrentOrdersByStatusRowFactory : FunctionN<CachedOrder> {
    /**
     * Must match the 28 parameters of createRow and the 28 columns a cursor mapper passes; a
     * mismatch makes invoke throw.
     */
    override val arity: Int
        get() = 28

    /**
     * Parameter order is positional and must follow the CachedOrder constructor exactly, since
     * every value is passed through unnamed.
     */
    fun createRow(_id: Long, reference_number: String, status_: String, name: String?, cash_collected: Boolean?, phone: Double?, is_circuit_enable: Boolean?, is_command_center_enable: Boolean?, client_logo_url: String?, t: List<PaymentDetails>?, transactions: List<PieceDetails>?, order_number: String, custom_tracking_url: String?, driver_payment_status: String?, createdAt: Long?, company_contact_number: Double?, longValue: Long?, s: Long?, i: Long?, discount: OnDemandDiscount?, requires_attention: Long?, createdByAdmin: Long?, picture: String?, timeStamps: List<HUDetail>?, location: Location?, mobile: Double?, doubleValue: Double?, duration: List<String>?): CachedOrder =
            CachedOrder(_id, reference_number, status_, name, cash_collected, phone,
                    is_circuit_enable, is_command_center_enable, client_logo_url,
                    t, transactions, order_number, custom_tracking_url,
                    driver_payment_status, createdAt, company_contact_number,
                    longValue, s, i,
                    discount, requires_attention, createdByAdmin,
                    picture, timeStamps, location, mobile, doubleValue, duration)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg p1: Any?): CachedOrder {
        // Checked first so a wrong-length call fails with a clear message instead of an index
        // error partway through the casts.
        if (p1.size != 28) throw IllegalArgumentException("Expected 28 arguments")
        // The id goes through Number so any numeric type is accepted, for example an Int 5 becomes
        // 5L. Every other cast is unchecked for generic lists and throws ClassCastException on a
        // wrong non-null type.
        return createRow((p1[0] as Number).toLong(), p1[1] as String, p1[2] as String, p1[3] as String?, p1[4] as Boolean?, p1[5] as Double?, p1[6] as Boolean?, p1[7] as Boolean?, p1[8] as String?, p1[9] as List<PaymentDetails>?, p1[10] as List<PieceDetails>?, p1[11] as String, p1[12] as String?, p1[13] as String?, p1[14] as Long?, p1[15] as Double?, p1[16] as Long?, p1[17] as Long?, p1[18] as Long?, p1[19] as OnDemandDiscount?, p1[20] as Long?, p1[21] as Long?, p1[22] as String?, p1[23] as List<HUDetail>?, p1[24] as Location?, p1[25] as Double?, p1[26] as Double?, p1[27] as List<String>?)
    }
}
