package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds the values of a rider state event insert to the statement parameters 1..18.
class RiderStateEventInsertBinder(
    private val id: Long?, private val type: String, private val queries: AppDatabaseQueriesImpl,
    private val referenceNumbers: List<String>, private val transactionId: String, private val vehicleNumber: String?,
    private val skipVehicleScanReason: String?, private val timestamp: Long, private val latitude: Double?,
    private val longitude: Double?, private val paymentDetails: List<PaymentDetails>?, private val autoSwipe: Boolean?,
    private val discount: Discount?, private val reason: UndeliveredReason?, private val receiverRelation: RelationData?,
    private val huDetails: List<HUDetail>?, private val piecesStatusDetail: List<PieceDetails>?, private val partialDeliveryReason: UndeliveredReason?,
    private val retryCount: Long?,
) : (SqlPreparedStatement) -> Unit {
    /**
     * Parameter positions are 1-based and follow the insert's column order; note that type is
     * bound at 2 while referenceNumbers, encoded, goes to 3.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        // A null id binds SQL NULL here, while RiderStateEventRowFactory takes a non-null Long id,
        // so every row read back carries an id.
        statement.bindLong(1, id)
        statement.bindString(2, type)
        // referenceNumbers is non-null, so its adapter always runs, even for an empty list, unlike
        // the optional columns that skip the adapter on null.
        statement.bindString(3, queries.database.riderStateEventsAdapter.reference_numbersAdapter.encode(referenceNumbers))
        statement.bindString(4, transactionId)
        // vehicleNumber and skipVehicleScanReason are optional and bind NULL when absent.
        statement.bindString(5, vehicleNumber)
        statement.bindString(6, skipVehicleScanReason)
        // timestamp is non-null and is stored as given, with no unit conversion here.
        statement.bindLong(7, timestamp)
        // A null latitude or longitude binds SQL NULL, so a missing coordinate is never stored as
        // 0.0.
        statement.bindDouble(8, latitude)
        statement.bindDouble(9, longitude)
        // paymentDetails uses the same present-only encoding as parameters 12 to 17. A null list
        // stores NULL, not an encoded empty list.
        statement.bindString(10, paymentDetails?.let { queries.database.riderStateEventsAdapter.payment_detailsAdapter.encode(it) })
        // Stored as 1 or 0; null binds NULL so an unset flag differs from false.
        statement.bindLong(11, autoSwipe?.let { if (it) 1L else 0L })
        // Each optional object or list is encoded by its own event adapter only when present; null
        // binds NULL and the adapter is not called.
        statement.bindString(12, discount?.let { queries.database.riderStateEventsAdapter.discountAdapter.encode(it) })
        statement.bindString(13, reason?.let { queries.database.riderStateEventsAdapter.reasonAdapter.encode(it) })
        statement.bindString(14, receiverRelation?.let { queries.database.riderStateEventsAdapter.receiver_relationAdapter.encode(it) })
        statement.bindString(15, huDetails?.let { queries.database.riderStateEventsAdapter.hu_detailsAdapter.encode(it) })
        statement.bindString(16, piecesStatusDetail?.let { queries.database.riderStateEventsAdapter.pieces_status_detailAdapter.encode(it) })
        statement.bindString(17, partialDeliveryReason?.let { queries.database.riderStateEventsAdapter.partialDeliveryReasonAdapter.encode(it) })
        // retryCount is nullable and binds NULL when absent.
        statement.bindLong(18, retryCount)
    }
}
