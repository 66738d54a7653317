package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.db.SqlCursor

// Reads the 18 columns of a rider state event row and passes them to the mapper.
class WideRowMapper<T : Any>(
    private val function: (id: Long, type: String, reference_numbers: List<String>, transaction_id: String, vehicle_number: String?,
            skip_vehicle_scan_reason: String?, timestamp: Long, lat: Double?, lng: Double?, payment_details: List<PaymentDetails>?,
            auto_swipe: Boolean?, discount: Discount?, reason: UndeliveredReason?, receiver_relation: RelationData?,
            hu_details: List<HUDetail>?, pieces_status_detail: List<PieceDetails>?, partialDeliveryReason: UndeliveredReason?, retryCount: Long?
    ) -> T, private val queries: AppDatabaseQueriesImpl,
) : (SqlCursor) -> T {
    /**
     * Columns are 0-based and passed in order, the same order RiderStateEventInsertBinder binds them in.
     */
    override fun invoke(cursor: SqlCursor): T = function(
        cursor.getLong(0)!!, cursor.getString(1)!!, queries.database.riderStateEventsAdapter.reference_numbersAdapter.decode(cursor.getString(2)!!),
        cursor.getString(3)!!, cursor.getString(4), cursor.getString(5), cursor.getLong(6)!!,
        cursor.getDouble(7), cursor.getDouble(8), cursor.getString(9)?.let { queries.database.riderStateEventsAdapter.payment_detailsAdapter.decode(it) },
        cursor.getLong(10)?.let { it == 1L }, cursor.getString(11)?.let { queries.database.riderStateEventsAdapter.discountAdapter.decode(it) },
        cursor.getString(12)?.let { queries.database.riderStateEventsAdapter.reasonAdapter.decode(it) },
        cursor.getString(13)?.let { queries.database.riderStateEventsAdapter.receiver_relationAdapter.decode(it) },
        cursor.getString(14)?.let { queries.database.riderStateEventsAdapter.hu_detailsAdapter.decode(it) },
        cursor.getString(15)?.let { queries.database.riderStateEventsAdapter.pieces_status_detailAdapter.decode(it) },
        cursor.getString(16)?.let { queries.database.riderStateEventsAdapter.partialDeliveryReasonAdapter.decode(it) }, cursor.getLong(17),
    )
}
