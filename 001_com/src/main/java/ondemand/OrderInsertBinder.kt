package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds the values of an order insert to the statement parameters 1..22.
class OrderInsertBinder(
    private val id: Long?, private val firstText: String, private val secondText: String, private val wholeNumber: Long,
    private val thirdText: String, private val firstFlag: Boolean?, private val fourthText: String, private val fifthText: String,
    private val sixthText: String, private val seventhText: String, private val firstDecimal: Double, private val eighthText: String,
    private val secondDecimal: Double, private val thirdDecimal: Double, private val secondFlag: Boolean?, private val queries: AppDatabaseQueriesImpl,
    private val firstList: List<DominoEventModel>, private val ninthText: String, private val tenthText: String, private val eleventhText: String?,
    private val secondList: List<String>?, private val fourthDecimal: Double?, private val fifthDecimal: Double?,
) : (SqlPreparedStatement) -> Unit {
    /**
     * Parameter positions are 1-based and must match the column order of the insert statement;
     * swapping two same-typed arguments compiles but stores values in the wrong columns.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, id)
        statement.bindString(2, firstText)
        statement.bindString(3, secondText)
        statement.bindLong(4, wholeNumber)
        statement.bindString(5, thirdText)
        // Nullable flags are stored as 1 or 0, and a null flag binds SQL NULL rather than 0, so
        // "unset" stays distinct from false.
        statement.bindLong(6, firstFlag?.let { if (it) 1L else 0L })
        statement.bindString(7, fourthText)
        statement.bindString(8, fifthText)
        statement.bindString(9, sixthText)
        statement.bindString(10, seventhText)
        statement.bindDouble(11, firstDecimal)
        statement.bindString(12, eighthText)
        statement.bindDouble(13, secondDecimal)
        statement.bindDouble(14, thirdDecimal)
        statement.bindLong(15, secondFlag?.let { if (it) 1L else 0L })
        // The required list is always encoded through the order adapter; the optional list at 20
        // binds NULL when absent instead of encoding an empty list.
        statement.bindString(16, queries.database.orderHistoryAdapter.event_detailsAdapter.encode(firstList))
        statement.bindString(17, ninthText)
        statement.bindString(18, tenthText)
        statement.bindString(19, eleventhText)
        statement.bindString(20, secondList?.let { queries.database.orderHistoryAdapter.orderTagsAdapter.encode(it) })
        // Nullable decimals bind NULL when absent, unlike the non-null decimals at 11, 13 and 14.
        statement.bindDouble(21, fourthDecimal)
        statement.bindDouble(22, fifthDecimal)
    }
}
