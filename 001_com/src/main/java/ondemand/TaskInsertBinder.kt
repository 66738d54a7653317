package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds the values of a task insert to the statement parameters 1..18.
class TaskInsertBinder(
    private val id: Long?, private val name: String, private val queries: AppDatabaseQueriesImpl,
    private val codes: List<String>, private val referenceNumber: String, private val status: String?,
    private val taskType: String?, private val priority: Long, private val latitude: Double?,
    private val longitude: Double?, private val attachments: List<PaymentDetails>?, private val isMandatory: Boolean?,
    private val discount: Discount?, private val reason: UndeliveredReason?, private val relation: RelationData?,
    private val pickupCodes: List<HUDetail>?, private val dropCodes: List<PieceDetails>?, private val undeliveredReason: UndeliveredReason?,
    private val sequence: Long?,
) : (SqlPreparedStatement) -> Unit {
    /**
     * Parameter positions are 1-based and follow the insert's column order; note that name is
     * bound at 2 while codes, encoded, goes to 3.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, id)
        statement.bindString(2, name)
        statement.bindString(3, queries.database.riderStateEventsAdapter.reference_numbersAdapter.encode(codes))
        statement.bindString(4, referenceNumber)
        statement.bindString(5, status)
        statement.bindString(6, taskType)
        statement.bindLong(7, priority)
        // A null latitude or longitude binds SQL NULL, so a missing coordinate is never stored as
        // 0.0.
        statement.bindDouble(8, latitude)
        statement.bindDouble(9, longitude)
        statement.bindString(10, attachments?.let { queries.database.riderStateEventsAdapter.payment_detailsAdapter.encode(it) })
        // Stored as 1 or 0; null binds NULL so an unset flag differs from false.
        statement.bindLong(11, isMandatory?.let { if (it) 1L else 0L })
        // Each optional object or list is encoded by its own task adapter only when present; null
        // binds NULL and the adapter is not called.
        statement.bindString(12, discount?.let { queries.database.riderStateEventsAdapter.discountAdapter.encode(it) })
        statement.bindString(13, reason?.let { queries.database.riderStateEventsAdapter.reasonAdapter.encode(it) })
        statement.bindString(14, relation?.let { queries.database.riderStateEventsAdapter.receiver_relationAdapter.encode(it) })
        statement.bindString(15, pickupCodes?.let { queries.database.riderStateEventsAdapter.hu_detailsAdapter.encode(it) })
        statement.bindString(16, dropCodes?.let { queries.database.riderStateEventsAdapter.pieces_status_detailAdapter.encode(it) })
        statement.bindString(17, undeliveredReason?.let { queries.database.riderStateEventsAdapter.partialDeliveryReasonAdapter.encode(it) })
        // Sequence is nullable and binds NULL when absent.
        statement.bindLong(18, sequence)
    }
}
