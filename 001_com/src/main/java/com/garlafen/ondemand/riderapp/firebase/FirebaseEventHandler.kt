/*
 * Sends rider-app analytics events through a native analytics use case. It builds event names by
 * filling templates and attaches optional parameter maps. Every log method routes through
 * logFirebaseEvent, some by way of logFunctionEvent, which adds a "functional_" prefix, and some
 * by logging one event per order or reference number. The local store supplies rider identity for
 * the session ticket and for user properties. initializeFirebase sets the ticket, and
 * updateUserDetailAfterLogin rebuilds it and pushes user properties once, guarded by a stored
 * flag.
 */
package com.garlafen.ondemand.riderapp.firebase

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.SetFirebaseEventsUserProperties
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeAnalytics.AnalyticsNativeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal
import ondemand.OrderData
import org.koin.mp.KoinPlatformTools

/**
 * A singleton whose only mutable state is sessionTicket; all other values are read from the local
 * store or the use cases on demand.
 */
object FirebaseEventHandler {

    val localStore: LocalStore
        get() {
            // The lazy delegate is local to the getter, so each read of localStore builds a new
            // delegate and runs the initializer again; nothing is kept on the object between
            // reads.
            val store: LocalStore by lazy(LocalStoreLookup)
            return store
        }

    val analyticsNativeUseCase: AnalyticsNativeUseCase
        get() {
            val nativeUseCase: AnalyticsNativeUseCase by lazy {
                // Resolves the use case from the global Koin context; the same per-read behaviour
                // as localStore applies, so each call to logFirebaseEvent resolves it again.
                KoinPlatformTools.defaultContext().get().get<AnalyticsNativeUseCase>()
            }
            return nativeUseCase
        }

    val setFirebaseEventProperties: SetFirebaseEventsUserProperties
        get() {
            val setPropertiesUseCase: SetFirebaseEventsUserProperties by lazy(SetFirebaseEventsUserPropertiesLookup)
            return setPropertiesUseCase
        }

    val fetchRiderStateFromLocal: FetchRiderStateFromLocal
        get() {
            val fetchUseCase: FetchRiderStateFromLocal by lazy(FetchRiderStateFromLocalLookup)
            return fetchUseCase
        }

    /**
     * Initializes firebase event handler and refresh the session ticket
     */
    fun initializeFirebase() {
        refreshSessionTicket()
    }

    /**
     * Stays empty until initializeFirebase or updateUserDetailAfterLogin runs; callers outside
     * this object can read it but not assign it.
     */
    var sessionTicket: String = ""
        private set

    /**
     * Create new session ticket with rider code, org id and a time stamp
     */
    private fun refreshSessionTicket(){
        sessionTicket = createSessionTicket()
        print("sessionTicket: $sessionTicket")
    }


    private fun createSessionTicket(): String {
        val riderCode = localStore.getValue("RIDER_CODE", "before")
        val orgId = localStore.getValue("USER_LOGIN_ORG_ID", "login")
        // Format is org_rider_millis, for example org "12", rider "R7" at 5000 ms gives
        // "12_R7_5000"; when the keys are absent the defaults "login" and "before" fill those
        // slots.
        return "${orgId}_${riderCode}_${DateTime.currentTimeMillis()}"
    }



    /**
     * Logs an event with optional parameters through the native analytics use case.
     */
    fun logFirebaseEvent(event: String, parameters: Map<String, Any?>? = null) {
        println("FirebaseEventHandler: logFirebaseEvent: $event data $parameters")
        // The single exit point: every other log method ends here, so a change to how events are
        // sent only needs to be made in this one place.
        analyticsNativeUseCase(AnalyticsNativeUseCase.Input(event, parameters))
    }

    /**
     * Logs rider location service start event with who started it
     */
    fun logLocationServiceStart(startedBy: String){
        logFirebaseEvent("start_location_service", mapOf("started_by" to startedBy))
    }

    /**
     * Logs rider location service stop event with who stopped it
     */
    fun logLocationServiceStop(stopBy: String){
        logFirebaseEvent("stop_location_service", mapOf("stop_by" to stopBy))
    }

    /**
     * Logs rider location tracking error event
     */
    fun logLocationServiceError(){
        logFirebaseEvent("location_tracking_error")
    }

    fun logUpdateFirebaseAuthEvent(
        isFirebaseUserLoggedIn: Boolean,
        token: String?
    ) {
        // Only the token's length is sent, never its value; a null token reports length 0.
        val eventData = mapOf(
            "is_firebase_user_logged_in" to isFirebaseUserLoggedIn,
            "firebase_token_length" to (token?.length ?: 0)
        )
        logFirebaseEvent(
            "firebase_auth_details",
            eventData
        )
    }

    /**
     * Logs firebase sign in success or failure event with the exception
     */
    fun logFirebaseAuthSignInEvent(
        loginSuccess: Boolean,
        exception: String?
    ) {
        val eventData = mapOf("exception" to exception)
        val status = if (loginSuccess) "success" else "failure"
        // Produces "firebase_auth_sign_in_success" or "firebase_auth_sign_in_failure"; the
        // exception entry is sent even when null.
        logFirebaseEvent("firebase_auth_sign_in_{status}".replace("{status}", status), eventData)
    }

    /**
     * Logs button click event named after the button text
     */
    fun logButtonClickEvent(btText: String) {
        // Text is lowercased and spaces become underscores, so "Call Now" logs
        // "bt_click_call_now".
        val eventTitle = "bt_click_{text}".replace("{text}", btText.lowercase().replace(" ", "_"))
        logFirebaseEvent(eventTitle)
    }

    fun logAppState(state: String) {
        val eventTitle = "app_in_{state}".replace("{state}", state.lowercase().replace(" ", "_"))
        logFirebaseEvent(eventTitle)
    }

    fun logShowPopUpEvent(tittle: String) {
        val eventTitle = "popup_{tittle}".replace("{tittle}", tittle.lowercase().replace(" ", "_"))
        logFirebaseEvent(eventTitle)

    }

    fun logScreenLoadEvent(screenName: String){
        // Unlike the other name builders, this only lowercases; spaces in screenName stay in the
        // event name.
        val eventName = "screen_load_{screen}".replace("{screen}", screenName.lowercase())
        logFirebaseEvent(eventName)
    }

    fun logButtonSwipeEvent(slideEvent: String, autoSwipe: Boolean = false) {
        val eventTitle = "bt_swipe_{text}".replace("{text}", slideEvent.lowercase().replace(" ", "_"))
        logFirebaseEvent(eventTitle, mapOf("auto_swipe" to autoSwipe))
    }

    /**
     * Logs rider location with mock location or real location update
     * Boolean value used in the name of event
     */
    fun logMockLocationEvent(isMock: Boolean) {
        // Boolean becomes literal text, giving "mock_location_true" or "mock_location_false".
        val eventName = "mock_location_{isMock}".replace("{isMock}", isMock.toString())
        logFirebaseEvent(eventName)
    }

    fun logOrderStateEvent(event: String, referenceNumber: String){
        // The state text is inserted verbatim, with no lowercasing or space replacement.
        logFirebaseEvent("order_state_{state}".replace("{state}", event), mapOf("reference_number" to referenceNumber))
    }

    fun logRiderStateEvent(event: String, referenceNumber: List<String>) {
        val eventName = "rider_state_{state}".replace("{state}", event)
        // Three reference numbers produce three events with the same name, one per number; an
        // empty list still logs one event with no parameters.
        if (referenceNumber.isNotEmpty()) {
            referenceNumber.forEach { logFirebaseEvent(eventName, mapOf("reference_number" to it)) }
        } else {
            logFirebaseEvent(eventName)
        }
    }

    fun logNavSelectedEvent(navItem: String) {
        val eventName = "nav_click_{item}".replace("{item}", navItem.lowercase().replace(" ", "_"))
        logFirebaseEvent(eventName)
    }

    fun logRiderOrderEvents(eventName: String, riderState: RiderStateResponse?) {
        val orderDetails = buildOrderDetails(riderState)
        if (orderDetails.isNotEmpty()) {
            // Each event goes through logFunctionEvent, so "update_local_state" is logged as
            // "functional_update_local_state", once per current order.
            orderDetails.forEach { logFunctionEvent(eventName, it) }
        } else {
            logFunctionEvent(eventName)
        }
    }

    fun buildOrderDetails(riderState: RiderStateResponse?): List<Map<String, String?>> {
        // A null response, state or order list all collapse to an empty list, which makes the
        // caller log a single event without data.
        return riderState?.current_state?.current_orders?.map {
            mapOf("reference_number" to it.reference_number, "order_status" to it.status)
        }?.toList() ?: emptyList()
    }

    /**
     * Logs API request event named after the simplified request url
     */
    fun logFirebaseApiRequestEvent(apiUrl: String, eventData: Map<String, Any?>? = null) {
        val url = simplifyApiUrl(apiUrl)
        logFirebaseEvent("api_request_{url}".replace("{url}", url.lowercase()), eventData)
    }

    /**
     * Simplifies an API URL to return a shortened version that includes only the
     * parts after "RiderApp/".
     */
    fun simplifyApiUrl(apiUrl: String): String {
        return when {
            apiUrl.contains("RiderApp/") -> {
                // Keeps the text after the first "RiderApp/" and up to any second one, so
                // "v1/RiderApp/order/list?id=3" becomes "order/list?id=3", then "order_list".
                val path = apiUrl.split("RiderApp/")[1]
                stripQueryString(path).replace("/", "_")
            }
            // Checked only when "RiderApp/" is absent; any such storage URL maps to one fixed name
            // regardless of its path.
            apiUrl.contains("s3.amazonaws.com/") -> {
                "image_upload"
            }
            else -> apiUrl
        }
    }

    /**
     * Remove query parameter from the simplified url by Api Url.
     */
    fun stripQueryString(path: String): String {
        // Cuts at the first "?", dropping the whole query string.
        return if (path.contains("?")) { path.split("?")[0] } else { path }
    }

    /**
     * Logs API response with response code, url and time taken to get response
     */
    fun logFirebaseApiResponseEvent(apiUrl: String,code: Int, method: String, responseTime: Long,  eventData: HashMap<String,Any>? = null){
        val url = simplifyApiUrl(apiUrl)
        // The method is not lowercased, so "GET" with "order/list" gives
        // "api_response_GET_order_list".
        val eventTitle = "api_response_{method}_{url}".replace("{url}", url.lowercase()).replace("{method}", method)
        if (eventData==null){
            val data_received = HashMap<String,Any>()
            data_received["response_code"] = code
            data_received["response_time"] = responseTime
            logFirebaseEvent(eventTitle,data_received)
        }else {
            // The caller's map is modified in place, and existing response_code or response_time
            // entries are overwritten.
            eventData["response_code"] = code
            eventData["response_time"] = responseTime
            logFirebaseEvent(eventTitle,eventData)
        }
    }

    /**
     * Logs functional event with optional data.
     */
    fun logFunctionEvent(event: String, data: Map<String, Any?>? = null) {
        // The event text is used as given, without lowercasing.
        logFirebaseEvent("functional_{text}".replace("{text}", event), data)
    }

    fun setUserPropertyUpdated(isUpdated: Boolean) {
        localStore.putValue("USER_PROPERTY_UPDATED", isUpdated)
    }

    fun isUserPropertyUpdated(): Boolean {
        // Defaults to false, so a fresh install reports the properties as not yet sent.
        return localStore.getValue("USER_PROPERTY_UPDATED", false)
    }

    /**
     * Sets firebase user properties of a rider like name, org id, rider code, hub code and ads id, unless already set
     */
    fun updateUserDetailAfterLogin() {
        try {
            // This guard makes the property upload run at most once until something stores false
            // again through setUserPropertyUpdated.
            if (isUserPropertyUpdated()) return
            val updatedParams = HashMap<String, String>().apply {
                this["name"] = localStore.getValue("RIDER_NAME", "")
                this["organisation_id"] = localStore.getValue("USER_LOGIN_ORG_ID", "")
                this["worker_code"] = localStore.getValue("RIDER_CODE", "")
                this["hub_code"] = localStore.getValue("HUB_CODE", "")
                // The elvis turns a null stored value into an empty string, keeping the map's
                // values non-null.
                this["ads_id"] = (localStore.getValue("SHARED_PREF_ADS_ID", "") ?: "")
            }
            // Rebuilt here so the ticket picks up the rider code and org id that are available
            // after login.
            refreshSessionTicket()
            setFirebaseEventProperties(
                SetFirebaseEventsUserProperties.Input(
                    userId = localStore.getValue("RIDER_ID", ""),
                    properties =  updatedParams
                )
            )
            // Reached only if the property call returns without throwing; otherwise the flag stays
            // false and the next call tries again.
            setUserPropertyUpdated(true)
        }catch (e: Exception){
            // Failures are printed and swallowed, so callers never see an exception from this
            // method.
            e.printStackTrace()
        }

    }

    fun logNotificationReceived(tittle: String?, refNum: String?) {
        logFirebaseEvent("notification_received", mapOf("tittle" to tittle, "reference_number" to refNum))
    }

    fun logNotificationSoundPlayed(tittle: String, refNum: String?) {
        logFirebaseEvent("notification_sound", mapOf("tittle" to tittle, "reference_number" to refNum))
    }

    fun logUiUpdateEvent(riderState: RiderStateResponse?)  = logRiderOrderEvents("update_ui_event_sent", riderState)

    fun logLocalStateUpdate(riderState: RiderStateResponse?)  = logRiderOrderEvents("update_local_state", riderState)

    suspend fun logUiObservedEvent() {
         // A local state that yields no value becomes null, which leads to one event with no order
         // data.
         val riderState = fetchRiderStateFromLocal().orNull
         logRiderOrderEvents("update_ui_event_observe", riderState)
    }

    suspend fun logUiObservedEventIgnored() {
        val riderState = fetchRiderStateFromLocal().orNull
        logRiderOrderEvents("update_ui_event_observe_ignore", riderState)
    }

    fun logOrderDisplayedEvent(currentOrders: List<OrderData>?) {
        // A null list logs nothing; otherwise each order gives one "functional_order_shown_on_ui"
        // event.
        currentOrders?.forEach {
            logFunctionEvent(
                "order_shown_on_ui",
                mapOf(
                    "reference_number" to it.referenceNumber,
                    "time_delay" to elapsedSince(it.assign_time)
                )
            )
        }
    }

    fun elapsedSince(assignTime: Long?): Long {
        // The gap between now and assignment time, for example now 10000 and assign 7000 gives
        // 3000; a missing assign time gives 0.
        return if (assignTime == null) 0L else DateTime.currentTimeMillis() - assignTime
    }

    fun logUiUpdatedEvent(
        screen: String?,
        orderStatus: String? = null,
        referenceNumber: String? = null
    ) {
        logFirebaseEvent(
            "update_ui_done",
            mapOf("moved_to" to screen, "order_status" to orderStatus, "reference_number" to referenceNumber)
        )
    }

    fun logUiUpdatedEvent(screen: String?, orders: List<OrderData>) {
        orders.forEach {
            // One "update_ui_done" event per order, carrying that order's status and reference; an
            // empty list logs nothing.
            logUiUpdatedEvent(screen, it.status, it.referenceNumber)
        }
    }

    fun logCheckInEvent(lat: Double, lng: Double, distance: Double) {
        // Coordinates are joined into one text value, for example "lat 1.5 long 2.0", while
        // distance stays numeric.
        logFunctionEvent("checkin_location_attempt", mapOf("location" to "lat $lat long $lng",
            "distance" to distance))
    }

    fun logImageUploadEvent(eventName: String, imageName: String? = "", bundle: HashMap<String,Any?>? = null) {
        val eventTitle = "image_{task}".replace("{task}", eventName)
        // When a bundle is passed it is changed in place, and its "image" entry is replaced.
        val data = bundle ?: HashMap()
        // Only the last path segment is sent, so "uploads/a.jpg" becomes "a.jpg"; a null name
        // stores null.
        data["image"] = imageName?.getLastPathSegment()
        logFirebaseEvent(eventTitle, data)
    }

    /**
     * Returns the part of the string after the last '/'
     */
    fun String.getLastPathSegment(): String? = split('/').lastOrNull()


}
