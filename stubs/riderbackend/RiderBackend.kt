// Stand-in for the rider backend, which cannot be had here: a plain HTTP server on 127.0.0.1 (a
// free port) serving the RiderApp/... paths that the project's client calls. Its answers are built
// from the request and from the in-memory state below (organisations and riders it knows, the
// logged-in rider, duty, assigned orders, posted rider events); nothing is canned per call.
package riderbackend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RiderBackend {
    class Request(val query: Map<String, String>, val headers: Map<String, String>, val body: JsonElement, val bytes: ByteArray = ByteArray(0))
    class Reply(val status: Int, val body: JsonElement)
    data class RiderAccount(val password: String, val worker: JsonObject, val hub: JsonObject)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val routes = mutableMapOf<String, (Request) -> Reply>()
    val open = mutableSetOf("GET RiderApp/orgdetails", "POST RiderApp/login")

    /** Organisations by pretty name; riders by user name. */
    val organisations = mutableMapOf<String, JsonObject>()
    val riders = mutableMapOf<String, RiderAccount>()
    var appSettings: JsonObject = JsonObject(emptyMap())
    var loggedIn: String? = null
    var accessToken: String? = null
    var checkedIn = false
    private var onDutySince = 0L
    val currentOrders = mutableListOf<JsonObject>()
    val completedOrders = mutableListOf<JsonObject>()
    val riderEvents = mutableListOf<JsonObject>()

    val orders = OrderRoutes(this)
    val settings = SettingsRoutes(this)
    val records = RecordsRoutes(this)
    val device = DeviceRoutes(this)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/"

    init {
        route("GET RiderApp/orgdetails") { request ->
            val name = request.headers["organisation-pretty-name"].orEmpty()
            organisations[name]?.let { ok(JsonObject(mapOf("ondemand_organisation_pretty_name" to JsonPrimitive(name)) + it)) }
                ?: error(400, "Organisation not found")
        }
        route("POST RiderApp/login") { request ->
            val user = request.body.jsonObject["username"]?.jsonPrimitive?.content.orEmpty()
            val account = riders[user]
            if (account == null || account.password != request.body.jsonObject["password"]?.jsonPrimitive?.content) {
                return@route error(400, "Invalid username or password")
            }
            loggedIn = user
            accessToken = UUID.randomUUID().toString()
            ok(buildJsonObject {
                put("access_token", buildJsonObject { put("id", accessToken) })
                put("worker", account.worker)
                put("hub", account.hub)
                put("app_settings", appSettings)
                put("shift_details", buildJsonObject { put("current_state", riderState()["current_state"]!!) })
            })
        }
        route("POST RiderApp/logout") {
            loggedIn = null
            accessToken = null
            checkedIn = false
            ok(JsonPrimitive(true))
        }
        route("POST RiderApp/onDemand/onDuty") {
            if (!checkedIn) onDutySince = System.currentTimeMillis()
            checkedIn = true
            Reply(200, riderState())
        }
        route("POST RiderApp/offDuty") {
            if (currentOrders.isNotEmpty()) return@route error(400, "Complete your orders before checkout")
            if (checkedIn) records.dutySpans += onDutySince to System.currentTimeMillis()
            checkedIn = false
            ok(JsonPrimitive(true))
        }
        route("GET RiderApp/riderState") { Reply(200, riderState()) }
        route("POST RiderApp/riderState") { request ->
            if (!checkedIn) return@route error(400, "Rider is not on duty")
            val events = (request.body.jsonObject["events"] as? JsonArray).orEmpty().map { it.jsonObject }
            // An event naming an order the rider does not hold is not taken; the others apply in turn.
            val taken = events.filter { event -> held(event).also { if (it) apply(event) } }
            riderEvents += taken
            if (request.body.jsonObject["checkout"]?.jsonPrimitive?.content == "true") checkedIn = false
            Reply(200, riderState(taken.map { it["transaction_id"]!! }, (events - taken.toSet()).map { it["transaction_id"]!! }))
        }
    }

    fun route(key: String, handler: (Request) -> Reply) {
        routes[key] = handler
    }

    fun ok(data: JsonElement) = Reply(200, buildJsonObject {
        put("status", "success")
        put("success", true)
        put("data", data)
    })

    fun error(status: Int, message: String) = Reply(status, buildJsonObject {
        put("error", buildJsonObject {
            put("statusCode", status)
            put("message", message)
        })
    })

    /** Puts a new order on the logged-in rider's list, as the dispatch system does. */
    fun assignOrder(referenceNumber: String, orderNumber: String, codAmount: Double? = null, taskType: String? = null) {
        currentOrders += buildJsonObject {
            put("reference_number", referenceNumber)
            put("order_number", orderNumber)
            put("status", "assigned_for_delivery")
            put("task_type", taskType)
            put("is_cod", codAmount != null)
            put("cod_amount", codAmount)
            put("assign_time", System.currentTimeMillis())
            put("location", buildJsonObject {
                put("name", "Customer of $orderNumber")
                put("address", "12 Example Road")
                put("lat", 12.9716)
                put("lng", 77.5946)
            })
        }
    }

    /**
     * An order event moves each order it names to the event's state; a rejected order leaves the
     * rider, and finished orders leave once the rider is back at the hub.
     */
    private fun apply(event: JsonObject) {
        val type = event["type"]?.jsonPrimitive?.content.orEmpty()
        val references = event["reference_number_array"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        val status = STATUS_AFTER[type] ?: type.lowercase()
        currentOrders.replaceAll { order ->
            if (type != "RETURN_TO_HUB" && order["reference_number"]?.jsonPrimitive?.content in references) {
                JsonObject(order + ("status" to JsonPrimitive(status)))
            } else order
        }
        val leaving = currentOrders.filter {
            val orderStatus = it["status"]?.jsonPrimitive?.content
            orderStatus == "rejected" || (type == "RETURN_TO_HUB" && orderStatus in FINISHED)
        }
        currentOrders -= leaving.toSet()
        completedOrders += leaving.filter { it["status"]?.jsonPrimitive?.content in FINISHED }
    }

    private fun held(event: JsonObject) = event["reference_number_array"]?.jsonArray.orEmpty()
        .all { reference -> currentOrders.any { it["reference_number"] == reference } }

    /** In store until an order is picked up, out for delivery after, returning once every order is finished. */
    private fun riderState(successful: List<JsonElement> = emptyList(), unsuccessful: List<JsonElement> = emptyList()) = buildJsonObject {
        val statuses = currentOrders.map { it["status"]?.jsonPrimitive?.content }
        put("current_state", buildJsonObject {
            put("checked_in", checkedIn)
            put("worker_status", when {
                !checkedIn -> "off_duty"
                statuses.isNotEmpty() && statuses.all { it in FINISHED } -> "returning_to_store"
                statuses.any { it in OUT } -> "out_for_delivery"
                else -> "in_store"
            })
            put("current_orders", JsonArray(currentOrders))
            put("trip_reference_number", if (currentOrders.isEmpty()) "" else "TRIP-${loggedIn}-${riderEvents.size}")
        })
        put("successful_transaction_ids", JsonArray(successful))
        put("unsuccessful_transaction_ids", JsonArray(unsuccessful))
    }

    fun start(): RiderBackend {
        server.createContext("/api/", ::handle)
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.substringAfter("/api/")
        val key = "${exchange.requestMethod} $path"
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val raw = exchange.requestBody.readBytes()
        val text = raw.decodeToString()
        val body = if (text.isBlank() || "json" !in headers["content-type"].orEmpty()) JsonNull else Json.parseToJsonElement(text)
        val handler = routes[key]
        val reply = when {
            handler == null -> error(404, "No route $key")
            key !in open && (accessToken == null || headers["access-token"] != accessToken) ->
                error(401, "Session expired, please login again")
            else -> handler(Request(query, headers, body, raw))
        }
        val bytes = reply.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    internal companion object {
        val FINISHED = setOf("delivered", "attempted", "rto_delivered")
        val OUT = FINISHED + setOf("startbike", "pickup_completed", "reachedgate")
        val STATUS_AFTER = mapOf(
            "ORDER_ACCEPTED" to "pickup_awaited",
            "ORDER_REJECTED" to "rejected",
            "START_BIKE" to "startbike",
            "GOING_FOR_PICKUP" to "pickup_started",
            "PICKUP_COMPLETED" to "pickup_completed",
            "REACHED_GATE" to "reachedgate",
            "UNDELIVERED" to "attempted",
        )
    }
}
