// Part of the rider backend stand-in (see RiderBackend.kt): orders (upcoming orders) paths, with their state.
package riderbackend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class OrderRoutes(private val backend: RiderBackend) {
    /** Minutes the dispatch system reckons per order still open before the rider is back at the hub. */
    var minutesPerOpenOrder = 15.0

    init {
        // The rider's hub, with the time left until the open orders are done and the rider is back there.
        backend.route("GET RiderApp/getUpcomingOrder") { request ->
            val hub = backend.riders[backend.loggedIn]?.hub
            if (hub == null || hub["code"]?.jsonPrimitive?.content != request.query["hub_code"]) {
                return@route backend.error(400, "Hub not found")
            }
            val open = backend.currentOrders.count { it["status"]?.jsonPrimitive?.content !in RiderBackend.FINISHED }
            val etr = open * minutesPerOpenOrder
            backend.ok(buildJsonObject {
                put("etr", etr)
                put("expected_returntohub_timestamp", System.currentTimeMillis() + (etr * 60_000).toLong())
                put("hub_address", buildJsonObject {
                    put("name", hub["code"]!!)
                    put("lat", hub["lat"]!!)
                    put("lng", hub["lng"]!!)
                })
            })
        }
    }
}
