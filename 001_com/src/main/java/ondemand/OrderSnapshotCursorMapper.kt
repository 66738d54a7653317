/*
 * Produces a T from one current-orders row. It stores column i into slot i of a 28-element array
 * and invokes a FunctionN factory with that array spread. Slots 9, 10, 19, 23, 24 and 27 hold
 * values decoded from text by currentOrdersAdapter of the database reached through queries. Slots
 * 4, 6 and 7 turn integer flags into nullable Booleans. Any reordering must be mirrored in the
 * factory, since the factory reads values purely by position.
 */
package ondemand

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.FunctionN

// Reads one order row, decoding the adapter-backed columns, and hands all 28 columns to the factory.
internal class OrderSnapshotCursorMapper<T : Any>(
    private val factory: FunctionN<T>,
    private val queries: AppDatabaseQueriesImpl
) : (SqlCursor) -> T {
    /**
     * Exposes mapRow as the (SqlCursor) -> T function used to turn each row into a result.
     */
    override fun invoke(cursor: SqlCursor): T = mapRow(cursor)
    /**
     * A NULL in column 0, 1, 2 or 11 throws at !!, so no factory call happens for that row; all
     * other columns tolerate NULL.
     */
    fun mapRow(cursor: SqlCursor): T {
        val args = arrayOfNulls<Any?>(28)
        args[0] = cursor.getLong(0)!!
        args[1] = cursor.getString(1)!!
        args[2] = cursor.getString(2)!!
        args[3] = cursor.getString(3)
        // Only 1 counts as true; 0, -1 or 3 give false, and a NULL column yields null. Slots 6 and
        // 7 use the same mapping.
        args[4] = cursor.getLong(4)?.let { it == 1L }
        args[5] = cursor.getDouble(5)
        args[6] = cursor.getLong(6)?.let { it == 1L }
        args[7] = cursor.getLong(7)?.let { it == 1L }
        args[8] = cursor.getString(8)
        // NULL text skips the decoder and leaves slot 9 null. The other decoded slots follow this
        // pattern with their own adapters.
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
        // The spread operator hands the factory a copy of all 28 slots. A factory that validates
        // its argument count throws for any other size.
        return factory(*args)
    }
}
