/*
 * Provides SQLDelight column adapters that keep a list in one text column by writing it as a JSON
 * array with the default kotlinx Json instance and reading it back the same way; an empty list is
 * stored as [] and reads back empty.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object DatabaseAdapters {
    val dominoEventListAdapter = object : ColumnAdapter<List<DominoEventModel>, String> {
        override fun decode(databaseValue: String): List<DominoEventModel> {
            // Decoding throws a SerializationException when the stored text is not a JSON array of
            // this shape, so a malformed column value fails the row read.
            return Json.decodeFromString<List<DominoEventModel>>(databaseValue)
        }

        override fun encode(value: List<DominoEventModel>): String {
            return Json.encodeToString(value)
        }
    }

    val stringListAdapter = object : ColumnAdapter<List<String>, String> {
        override fun decode(databaseValue: String): List<String> {
            return Json.decodeFromString<List<String>>(databaseValue)
        }

        override fun encode(value: List<String>): String {
            return Json.encodeToString(value)
        }
    }

}
