/*
 * Sends analytics events to Mixpanel using a project token that is reread from the local store on
 * every access; while the token is blank, every call does nothing. The mixpanel getter keeps one
 * instance for the current token. setupUser identifies the rider and attaches profile fields,
 * track and trackMultiple add a type property to events, and logCrash flattens an exception into
 * properties sent through trackMultiple. resetMixpanel clears the stored token, so tracking stays
 * off until a new token is saved.
 */
package ondemand

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.MixpanelEventHandlerUseCase
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MixpanelTracker : KoinComponent, MixpanelEventHandlerUseCase {

    private val context: Context by inject()
    private val localStore: LocalStore by inject()
    private val projectToken: String?
        get() = localStore.getValue("PREF_SDK_MIXPANEL_PROJECT_TOKEN", "")

    /**
     * Holds the token and instance from the last lookup, so a changed token gets a new instance.
     */
    private var initialized: Pair<String, MixpanelAPI>? = null

    // The instance is looked up, and the init event tracked, once per token; null without a token.
    private val mixpanel: MixpanelAPI?
        get() {
            val token = projectToken
            if (token.isNullOrBlank()) return null
            initialized?.let { (initToken, instance) -> if (initToken == token) return instance }
            val instance = MixpanelAPI.getInstance(context, token, true)
            instance.track("Mixpanel Initialized")
            initialized = token to instance
            return instance
        }

    override fun setupUser() {
        val userId = localStore.getValue("RIDER_ID", "")
        val rider_code = localStore.getValue("RIDER_CODE", "")
        val hub_code = localStore.getValue("HUB_CODE", "")
        val org_id = localStore.getValue("USER_LOGIN_ORG_ID", "")
        mixpanel?.identify(userId)
        mixpanel?.people?.set("worker_code", rider_code)
        mixpanel?.people?.set("hub_code", hub_code)
        mixpanel?.people?.set("org_id", org_id)
        val map = mutableMapOf<String, Any>()
        map["hub_code"] = hub_code
        map["worker_code"] = rider_code
        map["org_id"] = org_id
        trackMultiple("setup_user", map)
        val json = map.toJson()
        // The once-only call leaves in place any super property already registered under these
        // keys.
        mixpanel?.registerSuperPropertiesOnce(json)
    }

    override fun track(event: String, key: String, value: String) {
        // A blank key or value sends the event with no properties, so it has no type tag.
        if (key.isBlank() || value.isBlank()) {
            mixpanel?.track(event)
            return
        }
        val props = JSONObject()
        props.put(key, value)
        props.put("type", "EVENT_LOG")
        mixpanel?.track(event, props)
    }

    override fun trackMultiple(
        event: String,
        map: Map<String, Any?>,
    ) {
        val jsonObject = map.toJson()
        // The type is put after the map's entries, so it replaces any type the caller supplied.
        jsonObject.put("type", "EVENT_LOG")
        mixpanel?.track(event, jsonObject)
    }

    override fun resetMixpanel() {
        mixpanel?.reset()
        // The old token's instance is reset first. The blank token then makes the getter return
        // null.
        localStore.putValue("PREF_SDK_MIXPANEL_PROJECT_TOKEN", "")
    }

    private fun Map<String, Any?>.toJson(): JSONObject {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so null entries are dropped.
        forEach { (key, value) -> json.put(key, value) }
        return json
    }

    override fun logCrash(e: Exception) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        // For example, a 600-character trace yields stackTraceToString0 to stackTraceToString2,
        // holding 250, 250 and 100 characters.
        val stackTraceArray = e.stackTraceToString().chunked(250)
        stackTraceArray.forEachIndexed { index, s ->
            val key = "stackTraceToString$index"
            properties[key] = s
        }
        println("stackTraceArray: $stackTraceArray , ${stackTraceArray.size}")
        properties["stackTraceToString"] = e.stackTraceToString()
        properties["message"] = e.message.toString()
        properties["cause"] = e.cause.toString()
        properties["localizedMessage"] = e.localizedMessage.orEmpty()
        properties["suppressed"] = e.suppressed.contentToString()
        properties["stackTrace"] = e.stackTrace.contentToString()
        properties["exceptionLine"] =
            e.stackTrace.firstOrNull()?.className + ":" + e.stackTrace.firstOrNull()?.lineNumber
        properties["type"] = "TRY_CATCH_LOG"
        trackMultiple(
            "error_${e.stackTrace.firstOrNull()?.methodName}_${e.stackTrace.firstOrNull()?.lineNumber}",
            properties
        )
    }
}
