/*
 * Maps a current-orders cursor row into a T. It fills a 28-slot array where slot i holds column i,
 * then calls a FunctionN factory with the spread array. Text columns 9, 10, 19, 23, 24 and 27 are
 * decoded through the currentOrdersAdapter of the database found via queries. Integer columns 4, 6
 * and 7 become nullable Booleans, and the rest are passed as read. The factory must accept exactly
 * these 28 values in this order, as OrderRowFactory does.
 */
package ondemand

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN

// Reads one order row, decoding the adapter-backed columns, and hands all 28 columns to the factory.
internal class OrderCursorMapper<T : Any>(
    private val factory: FunctionN<T>,
    private val queries: AppDatabaseQueriesImpl
) : (SqlCursor) -> T {
    /**
     * The invoke override lets this mapper be passed wherever a (SqlCursor) -> T row mapper is
     * expected; all work happens in mapRow.
     */
    override fun invoke(cursor: SqlCursor): T = mapRow(cursor)
    /**
     * Columns 0, 1, 2 and 11 are required. A NULL in one of them throws at the !! before any
     * decoding of later columns or the factory call.
     */
    fun mapRow(cursor: SqlCursor): T {
        val args = arrayOfNulls<Any?>(28)
        args[0] = cursor.getLong(0)!!
        args[1] = cursor.getString(1)!!
        args[2] = cursor.getString(2)!!
        args[3] = cursor.getString(3)
        // A stored 1 gives true, 0 or any other number such as 2 gives false, and NULL stays null.
        // The same rule holds for slots 6 and 7.
        args[4] = cursor.getLong(4)?.let { it == 1L }
        args[5] = cursor.getDouble(5)
        args[6] = cursor.getLong(6)?.let { it == 1L }
        args[7] = cursor.getLong(7)?.let { it == 1L }
        args[8] = cursor.getString(8)
        // The decoder runs only for non-null text, so a NULL column leaves a null slot instead of
        // reaching decode.
        args[9] = cursor.getString(9)?.let { AppDatabaseQueriesImpl.getDatabase(queries).currentOrdersAdapter.payment_detailsAdapter.decode(it) }
        args[10] = cursor.getString(10)?.let { AppDatabaseQueriesImpl.getDatabase(queries).currentOrdersAdapter.pieces_detailsAdapter.decode(it) }
        args[11] = cursor.getString(11)!!
        args[12] = cursor.getString(12)
        args[13] = cursor.getString(13)
        args[14] = cursor.getLong(14)
        args[15] = cursor.getDouble(15)
        args[16] = cursor.getLong(16)
        args[17] = cursor.getLong(17)
        args[18] = cursor.getLong(18)
        args[19] = cursor.getString(19)?.let { AppDatabaseQueriesImpl.getDatabase(queries).currentOrdersAdapter.ondemand_discountAdapter.decode(it) }
        args[20] = cursor.getLong(20)
        args[21] = cursor.getLong(21)
        args[22] = cursor.getString(22)
        args[23] = cursor.getString(23)?.let { AppDatabaseQueriesImpl.getDatabase(queries).currentOrdersAdapter.huDetailsAdapter.decode(it) }
        args[24] = cursor.getString(24)?.let { AppDatabaseQueriesImpl.getDatabase(queries).currentOrdersAdapter.locationAdapter.decode(it) }
        args[25] = cursor.getDouble(25)
        args[26] = cursor.getDouble(26)
        args[27] = cursor.getString(27)?.let { AppDatabaseQueriesImpl.getDatabase(queries).currentOrdersAdapter.order_instructionsAdapter.decode(it) }
        // The spread copies the slots into the factory's vararg. A factory that checks the count,
        // like OrderRowFactory, rejects anything but 28.
        return factory(*args)
    }
}
