/*
 * Turns one current-orders cursor row into T. It copies columns 0 to 27, in column order, into a
 * 28-slot array and spreads that array into the mapper, whose parameter order must match, as
 * RowFactory's does. Flag columns become Booleans, and encoded text columns are decoded by the
 * currentOrdersAdapter column adapters.
 */
package ondemand

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN

// Reads the 28 columns of a cached order row and passes them to the mapper.
class CurrentOrdersCursorMapper<T : Any>(private val mapper: FunctionN<T>, private val queries: AppDatabaseQueriesImpl) : (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T = mapper(*arrayOfNulls<Any?>(28).also {
        // Columns 0, 1, 2 and 11 are required, and a NULL in any of them throws
        // NullPointerException.
        it[0] = cursor.getLong(0)!!
        it[1] = cursor.getString(1)!!
        it[2] = cursor.getString(2)!!
        it[3] = cursor.getString(3)
        // For a flag column, 1 gives true, any other number such as 0 or 2 gives false, and NULL
        // stays null.
        it[4] = cursor.getLong(4)?.let { it == 1L }
        it[5] = cursor.getDouble(5)
        it[6] = cursor.getLong(6)?.let { it == 1L }
        it[7] = cursor.getLong(7)?.let { it == 1L }
        it[8] = cursor.getString(8)
        // The adapter runs only on a non-null string, so a NULL column leaves the slot null.
        it[9] = cursor.getString(9)?.let { queries.database.currentOrdersAdapter.payment_detailsAdapter.decode(it) }
        it[10] = cursor.getString(10)?.let { queries.database.currentOrdersAdapter.pieces_detailsAdapter.decode(it) }
        it[11] = cursor.getString(11)!!
        it[12] = cursor.getString(12)
        it[13] = cursor.getString(13)
        it[14] = cursor.getLong(14)
        it[15] = cursor.getDouble(15)
        it[16] = cursor.getLong(16)
        it[17] = cursor.getLong(17)
        it[18] = cursor.getLong(18)
        it[19] = cursor.getString(19)?.let { queries.database.currentOrdersAdapter.ondemand_discountAdapter.decode(it) }
        it[20] = cursor.getLong(20)
        it[21] = cursor.getLong(21)
        it[22] = cursor.getString(22)
        it[23] = cursor.getString(23)?.let { queries.database.currentOrdersAdapter.huDetailsAdapter.decode(it) }
        it[24] = cursor.getString(24)?.let { queries.database.currentOrdersAdapter.locationAdapter.decode(it) }
        it[25] = cursor.getDouble(25)
        it[26] = cursor.getDouble(26)
        it[27] = cursor.getString(27)?.let { queries.database.currentOrdersAdapter.order_instructionsAdapter.decode(it) }
    })
}
