// Stand-in for the Mixpanel analytics client, whose real one only ships events to Mixpanel's
// servers: the members MixpanelTracker calls, keeping what was tracked, identified and
// registered in memory so that a run can read it back.
package com.mixpanel.android.mpmetrics

import android.content.Context
import org.json.JSONObject

class MixpanelAPI private constructor(val token: String) {
    val tracked = mutableListOf<Pair<String, JSONObject?>>()
    var distinctId: String? = null
        private set
    val superProperties = JSONObject()
    val people = People()

    class People {
        val properties = mutableMapOf<String, Any?>()

        fun set(property: String, value: Any?) {
            properties[property] = value
        }
    }

    fun track(eventName: String) = track(eventName, null)

    /**
     * Events are only kept in memory; the real client queues them and sends them to Mixpanel.
     */
    fun track(eventName: String, properties: JSONObject?) {
        tracked += eventName to properties
    }

    fun identify(distinctId: String) {
        this.distinctId = distinctId
    }

    fun registerSuperPropertiesOnce(superProperties: JSONObject) {
        superProperties.keys().forEach { key ->
            if (!this.superProperties.has(key)) this.superProperties.put(key, superProperties.get(key))
        }
    }

    fun reset() {
        tracked.clear()
        distinctId = null
        people.properties.clear()
        superProperties.keys().asSequence().toList().forEach { superProperties.remove(it) }
    }

    companion object {
        /**
         * getInstance ignores the Context and optOutTrackingDefault, so it tracks even when the
         * default is true, unlike the real client. A null token is kept under "".
         */
        private val instances = mutableMapOf<String, MixpanelAPI>()

        /** One instance per project token, as the real client keeps. */
        @JvmStatic
        fun getInstance(context: Context, token: String?, optOutTrackingDefault: Boolean): MixpanelAPI =
            synchronized(instances) { instances.getOrPut(token.orEmpty()) { MixpanelAPI(token.orEmpty()) } }
    }
}
