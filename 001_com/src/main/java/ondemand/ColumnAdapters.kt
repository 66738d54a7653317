/*
 * Converts order data to and from text columns for SQLDelight. Five adapters store model objects,
 * or lists of them, as JSON through kotlinx.serialization's default Json. One adapter stores a
 * list of strings as comma-terminated text. Each adapter holds no state, and a value must be read
 * back through the same adapter that wrote it.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Column text that is not valid JSON for this shape makes decode throw rather than return an empty
 * list, and the other JSON adapters behave the same way.
 */
val paymentDetailsAdapter = object : ColumnAdapter<List<PaymentDetails>, String> {
    override fun decode(databaseValue: String): List<PaymentDetails> {
        return Json.decodeFromString(ListSerializer(PaymentDetails.serializer()), databaseValue)
    }

    override fun encode(value: List<PaymentDetails>): String {
        return Json.encodeToString(ListSerializer(PaymentDetails.serializer()), value)
    }
}

val pieceDetailsAdapter = object : ColumnAdapter<List<PieceDetails>, String> {
    override fun decode(databaseValue: String): List<PieceDetails> {
        return Json.decodeFromString(ListSerializer(PieceDetails.serializer()), databaseValue)
    }

    override fun encode(value: List<PieceDetails>): String {
        return Json.encodeToString(ListSerializer(PieceDetails.serializer()), value)
    }

}

/**
 * Holds a single object, not a list, so the column text is one JSON object.
 */
val onDemandDiscountAdapter = object : ColumnAdapter<OnDemandDiscount, String> {
    override fun decode(databaseValue: String): OnDemandDiscount {
        return Json.decodeFromString(OnDemandDiscount.serializer(), databaseValue)
    }

    override fun encode(value: OnDemandDiscount): String {
        return Json.encodeToString(OnDemandDiscount.serializer(), value)
    }
}

val huDetailAdapter = object : ColumnAdapter<List<HUDetail>, String> {
    override fun decode(databaseValue: String): List<HUDetail> {
        return Json.decodeFromString(ListSerializer(HUDetail.serializer()), databaseValue)
    }

    override fun encode(value: List<HUDetail>): String {
        return Json.encodeToString(ListSerializer(HUDetail.serializer()), value)
    }
}

val locationAdapter = object : ColumnAdapter<Location, String> {
    override fun decode(databaseValue: String): Location {
        return Json.decodeFromString(Location.serializer(), databaseValue)
    }

    override fun encode(value: Location): String {
        return Json.encodeToString(Location.serializer(), value)
    }
}

val stringListAdapter = object : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> {
        // Splitting leaves an empty last piece after the trailing comma, which the filter drops:
        // "a,b," gives ["a", "b"], and "" gives an empty list.
        return databaseValue.split(",").filter { it.isNotEmpty() }
    }

    override fun encode(value: List<String>): String {
        val sb = StringBuilder()
        value.forEach {
            // A comma follows every element, the last one included, so ["a", "b"] becomes "a,b,"
            // and an empty list becomes empty text.
            sb.append(it + ",")
        }
        return sb.toString()
    }

}
