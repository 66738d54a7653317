package ondemand

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds one leading value and then a collection, for a query with a single parameter followed by
 * an IN list.
 */
class StringInClauseBinder(val value: String?, val values: Collection<String?>) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        // Parameter indexes are 1-based, so the single value takes slot 1.
        statement.bindString(1, value)
        // The collection's values follow the single value, starting at parameter 2
        values.forEachIndexed { sublistIndex, currentValue ->
            statement.bindString(sublistIndex + 2, currentValue)
        }
    }
}
