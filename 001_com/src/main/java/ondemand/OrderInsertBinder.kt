/*
 * When invoked, writes one order-history row into a prepared statement, placing each constructor
 * value at its fixed 1-based parameter. Nullable values bind NULL, and Booleans become 1 or 0. The
 * event list and the tag list are turned into strings by the orderHistoryAdapter, which is reached
 * through queries.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds the values of an order insert to the statement parameters 1..22.
class OrderInsertBinder(
    private val id: Long?, private val referenceNumber: String, private val date: String, private val orderTime: Long,
    private val orderNumber: String, private val isVip: Boolean?, private val riderScore: String, private val customerName: String,
    private val customerAddress: String, private val discountType: String, private val discountAmount: Double, private val paymentMode: String,
    private val billAmount: Double, private val codAmount: Double, private val isCanceled: Boolean?, private val queries: AppDatabaseQueriesImpl,
    private val eventDetails: List<DominoEventModel>, private val hubName: String, private val hubCode: String, private val childOrderNumber: String?,
    private val orderTags: List<String>?, private val tip: Double?, private val eligiblePayout: Double?,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // A null id binds NULL rather than failing.
        statement.bindLong(1, id)
        statement.bindString(2, referenceNumber)
        statement.bindString(3, date)
        statement.bindLong(4, orderTime)
        statement.bindString(5, orderNumber)
        // true binds 1, false binds 0 and null binds NULL, and isCanceled at parameter 15 follows
        // the same rule.
        statement.bindLong(6, isVip?.let { if (it) 1L else 0L })
        statement.bindString(7, riderScore)
        statement.bindString(8, customerName)
        statement.bindString(9, customerAddress)
        statement.bindString(10, discountType)
        statement.bindDouble(11, discountAmount)
        statement.bindString(12, paymentMode)
        statement.bindDouble(13, billAmount)
        statement.bindDouble(14, codAmount)
        statement.bindLong(15, isCanceled?.let { if (it) 1L else 0L })
        // eventDetails cannot be null, so the adapter always encodes it, even when the list is
        // empty.
        statement.bindString(16, queries.database.orderHistoryAdapter.event_detailsAdapter.encode(eventDetails))
        statement.bindString(17, hubName)
        statement.bindString(18, hubCode)
        statement.bindString(19, childOrderNumber)
        // The tag adapter is called only when orderTags is present, so null binds NULL while an
        // empty list is still encoded.
        statement.bindString(20, orderTags?.let { queries.database.orderHistoryAdapter.orderTagsAdapter.encode(it) })
        statement.bindDouble(21, tip)
        statement.bindDouble(22, eligiblePayout)
    }
}
