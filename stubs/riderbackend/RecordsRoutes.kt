// Part of the rider backend stand-in (see RiderBackend.kt): order history, login history, COD settlement, finance paths, with their state.
package riderbackend

import com.garlafen.ondemand.core.framework.datetime.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RecordsRoutes(private val backend: RiderBackend) {
    /** Duty spans (start to end, epoch millis) as the attendance system records them. */
    val dutySpans = mutableListOf<Pair<Long, Long>>()

    /** What the organisation pays the rider per delivered order. */
    var payoutPerOrder = 30.0

    /** Settlement requests raised by the rider; the hub's finance desk approves or rejects them. */
    class Settlement(val id: String, val rows: List<JsonObject>, val paymentMethod: String?, var status: String = "raised")

    val settlements = mutableListOf<Settlement>()
    private var raisedCount = 0
    val qrCodes = mutableListOf<JsonObject>()

    /** The hub's finance desk approves or rejects a raised request; rejected cash is open to settle again. */
    fun review(requestId: String, approve: Boolean) {
        settlements.single { it.id == requestId && it.status == "raised" }.status = if (approve) "approved" else "rejected"
    }

    init {
        backend.route("GET RiderApp/getAllOrders") { request ->
            val from = day(request.query["from_date"].orEmpty())
            val to = day(request.query["to_date"].orEmpty()) + DAY
            val byDate = delivered().filter { it.second in from until to }.groupBy { DateTime.format(it.second, "dd-MM-yyyy") }
            backend.ok(buildJsonObject {
                put("order_data", JsonArray(byDate.map { (date, orders) ->
                    buildJsonObject {
                        put("date", date)
                        put("data", JsonArray(orders.map { consignment(it.first) }))
                    }
                }))
            })
        }
        backend.route("GET RiderApp/riderLoginHours/v1") { request ->
            val weekStart = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.MONDAY
                timeInMillis = day(request.query["date"].orEmpty(), "yyyy-MM-dd")
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }
            val days = (0 until 7).map { weekStart.timeInMillis + it * DAY }
            val spansByDay = days.associateWith { start -> dutySpans.filter { it.first in start until start + DAY } }
                .filterValues { it.isNotEmpty() }
            if (spansByDay.isEmpty()) return@route backend.ok(JsonArray(emptyList()))
            backend.ok(JsonArray(listOf(buildJsonObject {
                put("week", weekStart.get(Calendar.WEEK_OF_YEAR))
                put("duration", loginDuration(spansByDay.values.flatten()))
                put("data", JsonArray(spansByDay.map { (start, spans) ->
                    buildJsonObject {
                        put("date", DateTime.format(start, "yyyy-MM-dd"))
                        put("day", DateTime.format(start, "EEEE"))
                        put("duration", loginDuration(spans))
                        put("data", JsonArray(listOf(buildJsonObject {
                            put("type", "login")
                            put("data", JsonArray(spans.map { span ->
                                buildJsonObject {
                                    put("slot", DateTime.format(span.first, "HH:mm") + "-" + DateTime.format(span.second, "HH:mm"))
                                    put("duration", (span.second - span.first) / MINUTE)
                                }
                            }))
                        })))
                    }
                }))
            })))
        }
        backend.route("POST RiderApp/CashSettlement/v2/codTasks") { request ->
            val body = request.body.jsonObject
            val hubs = body["hub_id_list"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            val from = body["from_date"]?.jsonPrimitive?.content.orEmpty()
            val to = body["to_date"]?.jsonPrimitive?.content.orEmpty().ifEmpty { "9999" }
            val credits = openCredits().filter {
                (hubs.isEmpty() || it["hub_code"]?.jsonPrimitive?.content in hubs) && it["order_date"]!!.jsonPrimitive.content in from..to
            }
            backend.ok(buildJsonObject {
                put("worker_credits", "%.2f".format(credits.sumOf { it["amount"]!!.jsonPrimitive.content.toDouble() }))
                put("worker_payout", 0.0)
                put("data", JsonArray(credits))
                put("next_page_exist", false)
            })
        }
        backend.route("POST RiderApp/CashSettlement/raiseRequest") { request ->
            val rows = request.body.jsonArray.map { it.jsonObject }
            val open = openCredits().map { it["worker_credit_id"]!!.jsonPrimitive.content }
            val ids = rows.mapNotNull { it["worker_credit_id"]?.jsonPrimitive?.contentOrNull }
            if (rows.isEmpty() || !open.containsAll(ids)) return@route backend.error(400, "Cash already settled or not found")
            settlements += Settlement("SR-${++raisedCount}", rows, rows.first()["payment_method"]?.jsonPrimitive?.contentOrNull)
            backend.ok(JsonPrimitive(true))
        }
        backend.route("POST RiderApp/CashSettlement/cancelRequest") { request ->
            val id = request.body.jsonObject["request_id"]?.jsonPrimitive?.content
            val settlement = settlements.find { it.id == id && it.status == "raised" }
                ?: return@route backend.error(400, "No open settlement request $id")
            settlements -= settlement
            backend.ok(JsonPrimitive(true))
        }
        backend.route("POST RiderApp/cashSettlement/getQRCode") { request ->
            val body = request.body.jsonObject
            val ids = body["settlement_details"]?.jsonArray.orEmpty().map { it.jsonObject["worker_credit_id"]!!.jsonPrimitive.content }
            if (ids.isEmpty() || !openCredits().map { it["worker_credit_id"]!!.jsonPrimitive.content }.containsAll(ids)) {
                return@route backend.error(400, "Select the cash to settle")
            }
            val transaction = "TXN-${qrCodes.size + 1}"
            val amount = body["amount"]?.jsonPrimitive?.content
            val qr = buildJsonObject {
                put("amount", amount)
                put("qr_code", "upi://pay?tr=$transaction&am=$amount&mode=${body["payment_mode"]?.jsonPrimitive?.content}")
                put("merchant_trans_id", transaction)
            }
            qrCodes += qr
            backend.ok(qr)
        }
        listOf("history" to "approved", "raisedRequests" to "raised", "rejectedRequests" to "rejected").forEach { (path, status) ->
            backend.route("POST RiderApp/CashSettlement/v2/$path") { request ->
                val hubs = request.body.jsonObject["hub_id_list"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                val shown = settlements.filter { settlement ->
                    settlement.status == status && (hubs.isEmpty() || settlement.rows.first()["payment_hub"]?.jsonPrimitive?.content in hubs)
                }
                backend.ok(JsonArray(shown.map { settlement ->
                    buildJsonObject {
                        put("settlement_request_id", settlement.id)
                        put("total_amount", settlement.rows.sumOf { it["amount"]?.jsonPrimitive?.doubleOrNull ?: 0.0 })
                        put("payment_mode", settlement.paymentMethod)
                        put("request_details", JsonArray(settlement.rows.map { row ->
                            buildJsonObject {
                                put("reference_number", row["payment_details_number"] ?: JsonNull)
                                put("order_number", row["reference_number"] ?: JsonNull)
                                put("amount", row["amount"] ?: JsonNull)
                                put("credit_type", if (row["worker_credit_id"] == null) "payout" else "cod")
                            }
                        }))
                    }
                }))
            }
        }
        backend.route("GET RiderApp/getFinanceScreenData") { request ->
            val date = request.query["date"].orEmpty()
            val today = delivered().filter { DateTime.format(it.second, "yyyy-MM-dd") == date }
            val values = mapOf(
                "orders_delivered" to today.size.toString(),
                "cash_collected" to "%.2f".format(today.sumOf { cod(it.first) }),
                "cash_to_settle" to "%.2f".format(openCredits().sumOf { it["amount"]!!.jsonPrimitive.content.toDouble() }),
                "earnings" to "%.2f".format(today.size * payoutPerOrder),
            )
            val tiles = (backend.appSettings["finance_screen_display_data"] as? JsonObject)?.get("overview") as? JsonArray
            backend.ok(buildJsonObject {
                put("overview", JsonArray(tiles.orEmpty().map { tile ->
                    JsonObject(tile.jsonObject + ("value" to JsonPrimitive(values[tile.jsonObject["id"]?.jsonPrimitive?.content] ?: "0")))
                }))
            })
        }
        backend.route("GET RiderApp/getRiderPayout") { request ->
            val q = request.query
            val reference = q["referenceNumber"].orEmpty()
            val inPeriod = delivered().filter { (order, time) ->
                val c = Calendar.getInstance().apply { timeInMillis = time }
                (q["year"].isNullOrEmpty() || c.get(Calendar.YEAR).toString() == q["year"]) &&
                    (q["month"].isNullOrEmpty() || (c.get(Calendar.MONTH) + 1).toString() == q["month"]) &&
                    (q["week"].isNullOrEmpty() || c.get(Calendar.WEEK_OF_MONTH).toString() == q["week"]) &&
                    (q["day"].isNullOrEmpty() || c.get(Calendar.DAY_OF_MONTH).toString() == q["day"]) &&
                    (reference.isEmpty() || order["reference_number"]?.jsonPrimitive?.content == reference)
            }
            if (inPeriod.isEmpty()) return@route backend.ok(JsonNull)
            val type = when {
                reference.isNotEmpty() -> "orderlevel"
                !q["day"].isNullOrEmpty() -> "daily"
                !q["week"].isNullOrEmpty() -> "weekly"
                else -> "monthly"
            }
            backend.ok(payout(type, inPeriod, withMoments = type != "orderlevel"))
        }
    }

    /** Orders the rider finished as delivered, each with the time of its last posted event. */
    private fun delivered(): List<Pair<JsonObject, Long>> = backend.completedOrders
        .filter { it["status"]?.jsonPrimitive?.content == "delivered" }
        .map { order -> order to (events(order).lastOrNull()?.get("timestamp")?.jsonPrimitive?.content?.toLong() ?: order["assign_time"]!!.jsonPrimitive.content.toLong()) }

    private fun events(order: JsonObject) = backend.riderEvents.filter { event ->
        event["reference_number_array"]?.jsonArray?.any { it.jsonPrimitive.content == order["reference_number"]?.jsonPrimitive?.content } == true
    }

    private fun cod(order: JsonObject) =
        if (order["is_cod"]?.jsonPrimitive?.content == "true") order["cod_amount"]?.jsonPrimitive?.content?.toDouble() ?: 0.0 else 0.0

    private fun hubCode() = backend.riders[backend.loggedIn]?.hub?.get("code")?.jsonPrimitive?.content

    private fun consignment(order: JsonObject) = buildJsonObject {
        listOf("reference_number", "order_number", "status", "task_type", "is_cod", "cod_amount", "location").forEach { key ->
            order[key]?.let { put(key, it) }
        }
        put("order_time", order["assign_time"]!!.jsonPrimitive.content)
        put("customer_name", order["location"]?.jsonObject?.get("name") ?: JsonNull)
        put("hub_code", hubCode())
        put("eligible_payout", payoutPerOrder)
        if (cod(order) > 0) put("payment_details", JsonArray(listOf(buildJsonObject { put("mode", "cash"); put("value", cod(order)) })))
        put("event_details", JsonArray(events(order).map { event ->
            buildJsonObject {
                put("type", event["type"]!!)
                put("event_time", event["timestamp"]!!.jsonPrimitive.content)
            }
        }))
    }

    /** The cash of delivered COD orders that no raised or approved settlement request covers yet. */
    private fun openCredits(): List<JsonObject> {
        val settled = settlements.filter { it.status != "rejected" }.flatMap { it.rows }
            .mapNotNull { it["worker_credit_id"]?.jsonPrimitive?.contentOrNull }.toSet()
        return delivered().filter { cod(it.first) > 0 }.map { (order, time) ->
            buildJsonObject {
                put("worker_credit_id", "WC-" + order["reference_number"]!!.jsonPrimitive.content)
                put("reference_number", order["reference_number"]!!)
                put("order_number", order["order_number"]!!)
                put("hub_code", hubCode())
                put("amount", cod(order))
                put("payment_mode", "cash")
                put("order_date", DateTime.format(time, "yyyy-MM-dd"))
            }
        }.filter { it["worker_credit_id"]!!.jsonPrimitive.content !in settled }
    }

    private fun payout(type: String, orders: List<Pair<JsonObject, Long>>, withMoments: Boolean): JsonObject = buildJsonObject {
        put("payoutType", type)
        put("startDate", DateTime.format(orders.minOf { it.second }, "yyyy-MM-dd"))
        put("endDate", DateTime.format(orders.maxOf { it.second }, "yyyy-MM-dd"))
        put("totalAmount", "%.2f".format(orders.size * payoutPerOrder))
        put("breakDown", JsonArray(listOf(buildJsonObject {
            put("displayName", "Delivery pay")
            put("payout", "%.2f".format(orders.size * payoutPerOrder))
            put("category", "orders")
        })))
        if (type == "orderlevel") {
            put("label", orders.single().first["order_number"]!!)
            put("referenceNumber", orders.single().first["reference_number"]!!)
        }
        if (withMoments) put("moments", JsonArray(orders.map { payout("orderlevel", listOf(it), withMoments = false) }))
    }

    private fun loginDuration(spans: List<Pair<Long, Long>>) = JsonArray(listOf(buildJsonObject {
        put("type", "login")
        put("duration", spans.sumOf { it.second - it.first } / MINUTE)
    }))

    /** Start of the day a date names (dd-MM-yyyy unless told), so a whole day matches. */
    private fun day(date: String, pattern: String = "dd-MM-yyyy") = SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)!!.time

    private companion object {
        const val MINUTE = 60_000L
        const val DAY = 24 * 60 * MINUTE
    }
}
