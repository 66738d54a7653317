/*
 * Binds a collection's strings, in iteration order, to a prepared statement's parameters.
 */
package ondemand

import com.squareup.sqldelight.db.SqlPreparedStatement

class CollectionParamBinder(val values: Collection<String?>) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        // Parameters are 1-based, so index 0 binds parameter 1.
        values.forEachIndexed { sublistIndex, currentValue ->
            statement.bindString(sublistIndex + 1, currentValue)
        }
    }
}
