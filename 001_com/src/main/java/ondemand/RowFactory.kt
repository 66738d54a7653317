/*
 * Builds a CachedOrder from 28 positional values, either with typed arguments through create or
 * untyped through invoke, which receives the spread array made by CurrentOrdersCursorMapper.
 * invoke checks the count, casts each slot to the type of create's parameter at the same position
 * and forwards it. Slot order, create's parameter order and the cursor's column order must
 * therefore all agree.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import kotlin.jvm.functions.FunctionN

// Builds a CachedOrder from the 28 column values of a row.
object RowFactory : FunctionN<CachedOrder> {
    /**
     * Tells FunctionN callers how many arguments invoke takes, and it must stay equal to the count
     * that invoke requires.
     */
    override val arity: Int = 28

    fun create(
        id: Long, referenceNumber: String, status: String, taskType: String?, isCod: Boolean?,
        codAmount: Double?, isVip: Boolean?, isBulk: Boolean?,
        notes: String?, paymentDetails: List<PaymentDetails>?, piecesDetails: List<PieceDetails>?,
        orderNumber: String, orderType: String?, otp: String?, makelineTime: Long?, finalAmount: Double?,
        orderPromiseStartTimeOndemand: Long?, ondemandDeliveryPromiseMins: Long?, priority: Long?, ondemandDiscount: OnDemandDiscount?,
        lastUpdatedAt: Long?, assignTime: Long?, storageLocation: String?,
        huDetails: List<HUDetail>?, location: Location?, tip: Double?,
        eligiblePayout: Double?, orderInstructions: List<String>?,
    ) = CachedOrder(
        id, referenceNumber, status, taskType, isCod, codAmount, isVip, isBulk,
        notes, paymentDetails, piecesDetails, orderNumber, orderType, otp, makelineTime,
        finalAmount, orderPromiseStartTimeOndemand, ondemandDeliveryPromiseMins, priority, ondemandDiscount, lastUpdatedAt,
        assignTime, storageLocation, huDetails, location, tip, eligiblePayout,
        orderInstructions,
    )

    override fun invoke(vararg mapped: Any?) = mapped.let {
        // With 27 or 29 values this throws IllegalArgumentException before any cast runs.
        require(it.size == 28) { "Expected 28 arguments" }
        // A slot of the wrong type throws ClassCastException, and a null in slot 1, 2 or 11 fails
        // the non-null cast. Slot 0 goes through Number, so an Int 5 becomes 5L. The list casts
        // are unchecked, so element types are not verified here.
        create(
            (it[0] as Number).toLong(), it[1] as String, it[2] as String, it[3] as String?, it[4] as Boolean?,
            it[5] as Double?, it[6] as Boolean?, it[7] as Boolean?, it[8] as String?, it[9] as List<PaymentDetails>?,
            it[10] as List<PieceDetails>?, it[11] as String, it[12] as String?, it[13] as String?,
            it[14] as Long?, it[15] as Double?, it[16] as Long?, it[17] as Long?, it[18] as Long?,
            it[19] as OnDemandDiscount?, it[20] as Long?, it[21] as Long?, it[22] as String?,
            it[23] as List<HUDetail>?, it[24] as Location?, it[25] as Double?, it[26] as Double?, it[27] as List<String>?,
        )
    }
}
