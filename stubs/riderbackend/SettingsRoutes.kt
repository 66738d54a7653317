// Part of the rider backend stand-in (see RiderBackend.kt): app settings, app update, SDK data paths, with their state.
package riderbackend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SettingsRoutes(private val backend: RiderBackend) {
    /** App versions: below [minimumVersionCode] the update is forced, below [latestVersionCode] it is offered. */
    var latestVersionCode = 120
    var minimumVersionCode = 100
    var appLink = "https://apps.example/rider"

    /** The SDK's settings, sent by the health check and in the master data. */
    var sdkAppSettings: JsonObject = buildJsonObject {
        put("sdk_health_check_api_interval", 60000)
        put("update_firebase_coordinates", true)
        put("firebase_ping_interval", 5000)
        put("mixpanel_project_token", "sdk-mixpanel-token")
    }

    /** The firebase project the SDK sends locations to. */
    var firebaseProject: JsonObject = buildJsonObject {
        put("firebase_application_id", "1:100:android:rider")
        put("firebase_database_url", "https://rider-tracking.example")
        put("firebase_api_key", "firebase-key")
        put("firebase_project_id", "rider-tracking")
    }

    init {
        backend.route("GET RiderApp/appSettings") { request ->
            if (request.query["worker_id"] != backend.riders[backend.loggedIn]?.worker?.get("rider_id")?.jsonPrimitive?.content) {
                return@route backend.error(400, "Worker not found")
            }
            backend.ok(backend.appSettings)
        }
        backend.route("GET RiderApp/checkForceUpdate") { request ->
            val version = request.headers["x-app-version"]?.toIntOrNull() ?: 0
            if (version >= latestVersionCode) return@route backend.ok(JsonNull)
            backend.ok(buildJsonObject {
                put("is_force_update", version < minimumVersionCode)
                put("message", "Version $latestVersionCode is out")
                put("latest_version_code", latestVersionCode)
                put("app_link", appLink)
            })
        }
        backend.route("GET RiderApp/sdk/healthCheck") { backend.ok(sdkAppSettings) }
        backend.route("GET RiderApp/sdk/masterdataFetch") { request ->
            val riderId = request.headers["user-id"]
            val account = backend.riders.values.find { it.worker["rider_id"]?.jsonPrimitive?.content == riderId }
                ?: return@route backend.error(400, "Rider not found")
            val orgId = request.headers["organisation-id"]
            if (backend.organisations.values.none { it["organisation_id"]?.jsonPrimitive?.content == orgId }) {
                return@route backend.error(400, "Organisation not found")
            }
            backend.ok(JsonObject(firebaseProject + buildJsonObject {
                put("org_id", orgId)
                put("worker_details", buildJsonObject {
                    put("rider_code", account.worker["code"]!!)
                    put("hub_code", account.hub["code"]!!)
                    put("rider_id", riderId)
                    put("firebase_token", "firebase-$riderId")
                })
                put("app_settings", sdkAppSettings)
            }))
        }
    }
}
