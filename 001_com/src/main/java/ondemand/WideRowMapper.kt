package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.db.SqlCursor

// Reads the 18 columns of a task row and passes them to the mapper.
class WideRowMapper(
    private val function: (id: Long, reference_number: String, codes: Any?, status: String, task_type: String?,
            name: String?, priority: Long, latitude: Double?, longitude: Double?, attachments: List<*>?,
            is_mandatory: Boolean?, discount: Discount?, reason: UndeliveredReason?, relation: RelationData?,
            pickup_codes: List<*>?, drop_codes: List<*>?, undelivered_reason: UndeliveredReason?, sequence: Long?
    ) -> Any?, private val queries: AppDatabaseQueriesImpl,
) : (SqlCursor) -> Any? {
    /**
     * Columns are 0-based and passed in order; the function's parameter order differs from
     * TaskInsertBinder's, with reference number second and codes third.
     */
    override fun invoke(cursor: SqlCursor) = function(
        cursor.getLong(0)!!, cursor.getString(1)!!, queries.database.taskAdapter.codesAdapter.decode(cursor.getString(2)!!),
        cursor.getString(3)!!, cursor.getString(4), cursor.getString(5), cursor.getLong(6)!!,
        cursor.getDouble(7), cursor.getDouble(8), cursor.getString(9)?.let { queries.database.taskAdapter.attachmentsAdapter.decode(it) },
        cursor.getLong(10)?.let { it == 1L }, cursor.getString(11)?.let { queries.database.taskAdapter.discountAdapter.decode(it) },
        cursor.getString(12)?.let { queries.database.taskAdapter.reasonAdapter.decode(it) },
        cursor.getString(13)?.let { queries.database.taskAdapter.relationAdapter.decode(it) },
        cursor.getString(14)?.let { queries.database.taskAdapter.pickupCodesAdapter.decode(it) },
        cursor.getString(15)?.let { queries.database.taskAdapter.dropCodesAdapter.decode(it) },
        cursor.getString(16)?.let { queries.database.taskAdapter.undeliveredReasonAdapter.decode(it) }, cursor.getLong(17),
    )
}
