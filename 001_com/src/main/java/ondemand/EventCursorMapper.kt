/*
 * Turns a SQLDelight row of order-history events into a T. It reads 22 columns at fixed positions
 * and passes them, in the same order, to a 22-argument function such as EventRowFactory. Two text
 * columns are decoded through the orderHistoryAdapter of the database reached via queries, and two
 * integer columns become nullable Booleans.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.squareup.sqldelight.db.SqlCursor

// Reads one event row, decoding the adapter-backed columns, and hands all 22 columns to the factory.
internal class EventCursorMapper<T : Any>(
    private val function: Function22<Long, String, String, Long, String, Boolean?, String, String, String, String, Double, String, Double, Double, Boolean?, List<DominoEventModel>, String, String, String?, List<String>?, Double?, Double?, T>,
    private val queries: AppDatabaseQueriesImpl
) : (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T = mapRow(cursor)
    /**
     * Column i feeds parameter i+1 of function, so the select's column order must match the
     * function's parameter order. A NULL in any column read with !! throws before function runs;
     * only columns 18 to 21 may be NULL.
     */
    fun mapRow(cursor: SqlCursor): T {
        // Columns 5 and 14 map 1 to true, 0 or any other number to false, and NULL to null. Column
        // 15 is always decoded, while column 19 is decoded only when it is not NULL.
        return function.invoke(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)?.let { it == 1L },
            cursor.getString(6)!!,
            cursor.getString(7)!!,
            cursor.getString(8)!!,
            cursor.getString(9)!!,
            cursor.getDouble(10)!!,
            cursor.getString(11)!!,
            cursor.getDouble(12)!!,
            cursor.getDouble(13)!!,
            cursor.getLong(14)?.let { it == 1L },
            cursor.getString(15)!!.let { AppDatabaseQueriesImpl.getDatabase(queries).orderHistoryAdapter.event_detailsAdapter.decode(it) },
            cursor.getString(16)!!,
            cursor.getString(17)!!,
            cursor.getString(18),
            cursor.getString(19)?.let { AppDatabaseQueriesImpl.getDatabase(queries).orderHistoryAdapter.orderTagsAdapter.decode(it) },
            cursor.getDouble(20),
            cursor.getDouble(21)
        )
    }
}
