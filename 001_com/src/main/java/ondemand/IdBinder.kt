package ondemand

import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds a single string value to the first statement parameter.
class IdBinder(private val id: String) : (SqlPreparedStatement) -> Unit {
    /**
     * Only parameter 1 is bound, so the statement must have exactly one placeholder.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, id)
    }
}
