package ondemand

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN

/**
 * Reads one current-orders row into 28 positional values for a FunctionN mapper. Column indexes
 * must match the select order of the query it serves.
 */
class CurrentOrdersByStatusPriorityCursorMapper<T : Any>(
        val mapper: FunctionN<T>,
        val outer: AppDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
    /**
     * Only a stored 1 becomes true in columns 4, 6 and 7, and NULL stays null. Adapter decoding
     * runs only for non-null text. Columns 0, 1, 2 and 11 throw on NULL because of the non-null
     * assertion.
     */
    override fun invoke(cursor: SqlCursor): T {
        return mapper.invoke(
                cursor.getLong(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3),
                cursor.getLong(4)?.let { it == 1L },
                cursor.getDouble(5),
                cursor.getLong(6)?.let { it == 1L },
                cursor.getLong(7)?.let { it == 1L },
                cursor.getString(8),
                cursor.getString(9)?.let { outer.database.currentOrdersAdapter.payment_detailsAdapter.decode(it) },
                cursor.getString(10)?.let { outer.database.currentOrdersAdapter.pieces_detailsAdapter.decode(it) },
                cursor.getString(11)!!,
                cursor.getString(12),
                cursor.getString(13),
                cursor.getLong(14),
                cursor.getDouble(15),
                cursor.getLong(16),
                cursor.getLong(17),
                cursor.getLong(18),
                cursor.getString(19)?.let { outer.database.currentOrdersAdapter.ondemand_discountAdapter.decode(it) },
                cursor.getLong(20),
                cursor.getLong(21),
                cursor.getString(22),
                cursor.getString(23)?.let { outer.database.currentOrdersAdapter.huDetailsAdapter.decode(it) },
                cursor.getString(24)?.let { outer.database.currentOrdersAdapter.locationAdapter.decode(it) },
                cursor.getDouble(25),
                cursor.getDouble(26),
                cursor.getString(27)?.let { outer.database.currentOrdersAdapter.order_instructionsAdapter.decode(it) }
        )
    }
}
