// Part of the rider backend stand-in (see RiderBackend.kt): FCM token, call status, file upload paths, with their state.
package riderbackend

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class DeviceRoutes(private val backend: RiderBackend) {
    /** FCM token by rider user name. */
    val fcmTokens = mutableMapOf<String, String>()

    /** Call logs accepted, each for an order of the logged-in rider. */
    val callLogs = mutableListOf<JsonObject>()

    /** Uploaded files by path under the base URL; null until the PUT to the handed-out URL. */
    val files = mutableMapOf<String, ByteArray?>()

    init {
        backend.route("POST RiderApp/fcm/updatetoken") { request ->
            val token = request.body.jsonObject["fcm_token"]?.jsonPrimitive?.content.orEmpty()
            if (token.isBlank()) return@route backend.error(400, "fcm_token is required")
            fcmTokens[backend.loggedIn.orEmpty()] = token
            backend.ok(JsonPrimitive(true))
        }
        backend.route("POST RiderApp/consignments/callLogs/add") { request ->
            val riderOrders = (backend.currentOrders + backend.completedOrders)
                .map { it["reference_number"]?.jsonPrimitive?.content }
            val (known, unknown) = (request.body.jsonObject["call_logs"] as? JsonArray).orEmpty().map { it.jsonObject }
                .partition { it["reference_number"]?.jsonPrimitive?.content in riderOrders }
            callLogs += known
            backend.ok(buildJsonObject {
                put("success", unknown.isEmpty())
                put("failures", JsonArray(unknown.map { log ->
                    val reference = log["reference_number"]?.jsonPrimitive?.content
                    buildJsonObject {
                        put("message", "Order $reference is not assigned to you")
                        put("reference_number", reference)
                    }
                }))
            })
        }
        backend.route("POST RiderApp/uploadDocuments") { request ->
            val imageType = request.body.jsonObject["image_type"]?.jsonPrimitive?.content.orEmpty()
            if (imageType.isBlank()) return@route backend.error(400, "image_type is required")
            val path = "RiderApp/documents/$imageType/${UUID.randomUUID()}.jpg"
            val signature = UUID.randomUUID().toString()
            files[path] = null
            backend.route("PUT $path") { upload ->
                if (upload.query["signature"] != signature) return@route backend.error(403, "Bad signature")
                files[path] = upload.bytes
                backend.ok(JsonPrimitive(true))
            }
            backend.ok(buildJsonObject {
                put("signedUrl", "${backend.baseUrl}$path?signature=$signature")
                put("unsignedUrl", "${backend.baseUrl}$path")
            })
        }
    }
}
