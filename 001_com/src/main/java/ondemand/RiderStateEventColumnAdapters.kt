/*
 * Holds one ColumnAdapter per column shape so that SQLDelight can persist lists and model objects
 * in text columns. Plain string lists use a comma-joined form. Every other adapter round-trips its
 * model through the default kotlinx.serialization Json instance, with list types wrapped in
 * ListSerializer. Decoding malformed JSON throws from Json.decodeFromString rather than returning
 * a fallback value.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * SQLDelight column adapters that store values as strings.
 */
object RiderStateEventColumnAdapters {
    val commaSeparatedListAdapter: ColumnAdapter<List<String>, String> = object : ColumnAdapter<List<String>, String> {
        // Splitting on commas and dropping empty pieces removes the trailing comma left by encode,
        // so a stored "a,b," decodes to [a, b] and an empty string decodes to an empty list. Items
        // must not contain commas, and empty items are not kept.
        override fun decode(databaseValue: String): List<String> =
            databaseValue.split(",").filter { it.isNotEmpty() }

        // Every item is followed by a comma, so [a, b] encodes to "a,b," and an empty list encodes
        // to an empty string.
        override fun encode(value: List<String>): String =
            value.fold("") { acc, item -> "$acc$item," }
    }

    /**
     * Stores the whole list as a JSON array string, so an empty list is written as [].
     */
    val paymentDetailsListAdapter: ColumnAdapter<List<PaymentDetails>, String> = object : ColumnAdapter<List<PaymentDetails>, String> {
        override fun decode(databaseValue: String): List<PaymentDetails> =
            Json.decodeFromString(ListSerializer(PaymentDetails.serializer()), databaseValue)

        override fun encode(value: List<PaymentDetails>): String =
            Json.encodeToString(ListSerializer(PaymentDetails.serializer()), value)
    }

    /**
     * Encodes a single UndeliveredReason as a JSON object. undeliveredReasonJsonAdapter at the end
     * of this object uses the same serializer, so a value written by either adapter decodes with
     * the other.
     */
    val undeliveredReasonAdapter: ColumnAdapter<UndeliveredReason, String> = object : ColumnAdapter<UndeliveredReason, String> {
        override fun decode(databaseValue: String): UndeliveredReason =
            Json.decodeFromString(UndeliveredReason.serializer(), databaseValue)

        override fun encode(value: UndeliveredReason): String =
            Json.encodeToString(UndeliveredReason.serializer(), value)
    }

    /**
     * Discount and RelationData are each stored as a single JSON object through their generated
     * serializers.
     */
    val discountAdapter: ColumnAdapter<Discount, String> = object : ColumnAdapter<Discount, String> {
        override fun decode(databaseValue: String): Discount =
            Json.decodeFromString(Discount.serializer(), databaseValue)

        override fun encode(value: Discount): String =
            Json.encodeToString(Discount.serializer(), value)
    }

    val relationDataAdapter: ColumnAdapter<RelationData, String> = object : ColumnAdapter<RelationData, String> {
        override fun decode(databaseValue: String): RelationData =
            Json.decodeFromString(RelationData.serializer(), databaseValue)

        override fun encode(value: RelationData): String =
            Json.encodeToString(RelationData.serializer(), value)
    }

    /**
     * The HU detail and piece detail lists use the same JSON array format as the payment details
     * adapter.
     */
    val huDetailListAdapter: ColumnAdapter<List<HUDetail>, String> = object : ColumnAdapter<List<HUDetail>, String> {
        override fun decode(databaseValue: String): List<HUDetail> =
            Json.decodeFromString(ListSerializer(HUDetail.serializer()), databaseValue)

        override fun encode(value: List<HUDetail>): String =
            Json.encodeToString(ListSerializer(HUDetail.serializer()), value)
    }

    val pieceDetailsListAdapter: ColumnAdapter<List<PieceDetails>, String> = object : ColumnAdapter<List<PieceDetails>, String> {
        override fun decode(databaseValue: String): List<PieceDetails> =
            Json.decodeFromString(ListSerializer(PieceDetails.serializer()), databaseValue)

        override fun encode(value: List<PieceDetails>): String =
            Json.encodeToString(ListSerializer(PieceDetails.serializer()), value)
    }

    val undeliveredReasonJsonAdapter: ColumnAdapter<UndeliveredReason, String> = object : ColumnAdapter<UndeliveredReason, String> {
        override fun decode(databaseValue: String): UndeliveredReason =
            Json.decodeFromString(UndeliveredReason.serializer(), databaseValue)

        override fun encode(value: UndeliveredReason): String =
            Json.encodeToString(UndeliveredReason.serializer(), value)
    }
}
