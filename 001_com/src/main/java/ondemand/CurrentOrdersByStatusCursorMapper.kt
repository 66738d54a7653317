/*
 * Turns one 28-column cursor row into a value of type T by reading and converting each column,
 * then passing all 28 to the supplied mapper in column order. CurrentOrdersRowFactory takes its
 * arguments in that same order.
 */
package ondemand

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN

class CurrentOrdersByStatusCursorMapper<T : Any>(
        val mapper: FunctionN<T>,
        val outer: AppDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
    /**
     * Text columns 9, 10, 19, 23, 24 and 27 go through the database's currentOrders adapters, and
     * only when they are non-null.
     */
    override fun invoke(cursor: SqlCursor): T {
        // Columns 0, 1, 2 and 11 are asserted non-null and throw if the row holds null there.
        // Integer flags at 4, 6 and 7 become true only for 1, so 0 or 2 gives false and null stays
        // null.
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
