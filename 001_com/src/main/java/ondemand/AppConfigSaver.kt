/*
 * Persists a downloaded AppConfigurationData into LocalStore as flat key/value entries, so the
 * rest of the app can read each setting by its key. The suspend invoke entry point runs saveConfig
 * and turns any exception into a false result. saveConfig writes most fields directly and
 * JSON-encodes lists and nested objects with kotlinx Json. It hands grouped sections to helper
 * methods (delivery scan flow, delivery state icons, receiver relation, pickup config and reasons,
 * finance screen data) and the battery-based intervals to a separate use case. Several helpers
 * return early on a null section, so that section's keys keep whatever an earlier save wrote.
 */
package ondemand

import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA
import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_SHOW_WORKER_CREDIT_MODULE
import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_SHOW_PERFORMANCE
import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_SHOW_RIDER_PAYOUT
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DeliveryStateData
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppConfigurationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppFlowConfig
import com.garlafen.ondemand.riderapp.framework.network.model.login.DeliveryScanFlowConfig
import com.garlafen.ondemand.riderapp.framework.network.model.login.PickupConfig
import com.garlafen.ondemand.riderapp.framework.network.model.login.PickupProcessReasonsList
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAppConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.SaveBatteryBasedIntervalsUseCase
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Implements SaveAppConfigUseCase over two collaborators: localStore receives every key written in
 * this class, while saveBatteryBasedIntervalsUseCase alone stores the battery-based interval list,
 * so that list has no key of its own here.
 */
class AppConfigSaver(
    private val localStore: LocalStore,
    private val saveBatteryBasedIntervalsUseCase: SaveBatteryBasedIntervalsUseCase,
) : SaveAppConfigUseCase {

    /**
     * The broad Exception catch is what this linter rule is suppressed for: any failure from JSON
     * encoding, from the store or from the battery-interval use case becomes a false return
     * instead of propagating to the caller.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(appConfigurationData: AppConfigurationData): Boolean {
        // The result only says whether saveConfig reached its end. On false, keys written before
        // the throwing step remain in the store, since nothing here undoes them, and every later
        // key is left as it was.
        return try {
            // saveConfig is not a suspend function, so all of its writes run one after another on
            // the caller's coroutine without suspending in between.
            saveConfig(appConfigurationData)
            true
        } catch (exception: Exception) {
            // The exception object is dropped here, so a caller only learns that the save failed,
            // not which step failed or why.
            false
        }
    }

    /**
     * Writes in a fixed top-to-bottom order, so when one step throws, every later key is skipped.
     * Null handling differs by field: appUpdate is stored as null when absent, and
     * batteryBasedIntervals falls back to an empty list, so the use case always runs.
     * riderAppTimeZone defaults to "Asia/Kolkata". backToStoreConfig and shiftManagement are
     * written only when present, leaving older values otherwise. Pickup reason keys are written
     * first through savePickupConfig and later from pickupProcessReasons, so the later call
     * decides the stored lists.
     */
    fun saveConfig(appConfigurationData: AppConfigurationData) {
        //APP UPDATE
        localStore.putValue(
            "SHARED_PREF_APP_UPDATE",
            appConfigurationData.appUpdate?.let { Json.encodeToString(it) })
        //COD recon payment methods
        localStore.putValue(
            "SHARED_PREF_COD_RECON_PAYMENT_METHODS",
            Json.encodeToString(appConfigurationData.codReconPaymentMethods))
        //SHARED_PREF_SHOW_RIDER_PAYOUT_IN_COD
        localStore.putValue("SHARED_PREF_SHOW_RIDER_PAYOUT_IN_COD", appConfigurationData.showRiderPayoutInCod)
        //SHARED_PREF_ALLOW_MERCHANT_BASED_SELECTION_IN_COD
        localStore.putValue("SHARED_PREF_ALLOW_MERCHANT_BASED_SELECTION_IN_COD", appConfigurationData.allowMerchantBasedSelectionInCod)
        //SHARED_PREF_RESTRICT_COD_SETTLEMENT
        localStore.putValue("SHARED_PREF_RESTRICT_COD_SETTLEMENT", appConfigurationData.restrictCodSettlement)
        //Delivery scan flow config
        saveDeliveryScanFlowConfig(appConfigurationData)
        //SHARED_PREF_ENABLE_PICKUP_DELIVERY
        localStore.putValue("SHARED_PREF_ENABLE_PICKUP_DELIVERY", appConfigurationData.enablePickupDelivery)
        //DELIVERY_STATE_ICONS
        saveDeliveryStateIcons(appConfigurationData)
        //Undelivered reasons
        localStore.putValue(
            "SHARED_PREF_UNDELIVERED_REASONS",
            Json.encodeToString(appConfigurationData.undeliveredReasons)
        )
        //GPS sampling interval
        localStore.putValue(
            "SHARED_PREF_GPS_SAMPLING_INTERVAL",
            appConfigurationData.gpsSamplingInterval,
        )
        //create_event_file
        localStore.putValue(
            "create_event_file",
            appConfigurationData.createEventFile,
        )
        //event_file_interval
        localStore.putValue(
            "event_file_interval",
            appConfigurationData.eventFileInterval,
        )
        //SHARED_PREF_ONDEMAND_SHOW_RETRY
        localStore.putValue("SHARED_PREF_ONDEMAND_SHOW_RETRY", appConfigurationData.ondemandShowRetry)
        //SHARED_PREF_SHOW_COLOR_CODING
        localStore.putValue("SHARED_PREF_SHOW_COLOR_CODING", appConfigurationData.showColorCoding)
        //SHOW_RIDER_ID_CARD
        localStore.putValue("SHOW_RIDER_ID_CARD", appConfigurationData.showRiderIdCard)
        //SHARED_PREF_CHECKOUT_RESTRICTED
        localStore.putValue("SHARED_PREF_CHECKOUT_RESTRICTED", appConfigurationData.checkoutRestricted)
        //SHARED_PREF_VERIFY_BEFORE_MARKING_PICKUP_COMPLETED
        localStore.putValue("SHARED_PREF_VERIFY_BEFORE_MARKING_PICKUP_COMPLETED", appConfigurationData.verifyBeforeMarkingPickupCompleted)
        //SHARED_PREF_DISABLE_FILE_UPLOAD
        localStore.putValue("SHARED_PREF_DISABLE_FILE_UPLOAD", appConfigurationData.disableFileUpload)
        //status_send_polling_time_second
        localStore.putValue("status_send_polling_time_second", appConfigurationData.statusSendPollingTimeSecond)
        //SHARED_PREF_HUB_LIST
        localStore.putValue("SHARED_PREF_HUB_LIST", Json.encodeToString(appConfigurationData.hubList))
        //SHIFT_ONLINE
        localStore.putValue("SHIFT_ONLINE", appConfigurationData.shiftOnline)
        //battery saver intervals data.
        saveBatteryBasedIntervalsUseCase.invoke(appConfigurationData.batteryBasedIntervals ?: arrayListOf())
        //status_send_interval_min
        localStore.putValue("status_send_interval_min", appConfigurationData.statusSendIntervalMin)
        //status_send_interval_max
        localStore.putValue("status_send_interval_max", appConfigurationData.statusSendIntervalMax)
        //status_send_distance
        localStore.putValue("status_send_distance", appConfigurationData.statusSendDistance)
        //gps_cache_expiry_time
        localStore.putValue("gps_cache_expiry_time", appConfigurationData.gpsCacheExpiryTime)
        //update_firebase_coordinates
        localStore.putValue("update_firebase_coordinates", appConfigurationData.updateFirebaseCoordinates)
        //ondemand_back_to_store_distance
        appConfigurationData.backToStoreConfig?.let { localStore.putValue("SHARED_PREF_BACK_TO_STORE_DISTANCE", it.distance_in_m) }
        //ondemand_show_performance
        localStore.putValue("ondemand_show_performance", appConfigurationData.ondemandShowPerformance)
        //show_rider_payout
        localStore.putValue("show_rider_payout", appConfigurationData.showRiderPayout)
        //geo_config
        localStore.putValue("SHARED_PREF_GEO_CONFIG", Json.encodeToString(appConfigurationData.geoConfig))
        //receiver_relationship
        localStore.putValue("SHARED_PREF_RECEIVER_RELATION_LIST", Json.encodeToString(appConfigurationData.receiverRelations))
        // Runs right after the relation list is stored. It can set
        // SHARED_PREF_ENABLE_RECEIVER_RELATION to true but never to false, so a true from an
        // earlier save stays in place even if the new config no longer asks for it.
        saveReceiverRelationFlag(appConfigurationData.appFlowConfig)
        //SHARED_PREF_SHOW_CUSTOM_NOTIFICATION_SOUND
        localStore.putValue("SHARED_PREF_SHOW_CUSTOM_NOTIFICATION_SOUND", appConfigurationData.showCustomNotificationSound)
        //NOTIFICATION_SOUND_SETTINGS
        localStore.putValue("NOTIFICATION_SOUND_SETTINGS", Json.encodeToString(appConfigurationData.notificationSoundSettings))
        //allow_cash_edit
        localStore.putValue("allow_cash_edit", appConfigurationData.allowCashEdit)
        //rider_app_time_zone
        localStore.putValue("rider_app_time_zone", appConfigurationData.riderAppTimeZone ?: "Asia/Kolkata")
        //support number
        localStore.putValue("SHARED_PREF_CUSTOMER_CARE_PHONE", appConfigurationData.customerCarePhone)
        //SHOW WORKER CREDITS
        localStore.putValue("SHARED_PREF_SHOW_WORKER_CREDITS", appConfigurationData.showWorkerCredits)
        //ENABLE UPI PAYMENT
        localStore.putValue("SHARED_PREF_ENABLE_UPI_PAYMENT", appConfigurationData.enableUpiPayment)
        //FIREBASE LIVE TRACKING
        localStore.putValue("firebase_live_tracking", appConfigurationData.firebaseLiveTracking)
        //SHOW ALL SHIFTS
        localStore.putValue("SHARED_SHOW_ALL_SHIFTS", appConfigurationData.showAllShifts)
        //SHARED_PREF_PICKED_UP_DELIVERY_IN_FLOW
        localStore.putValue("SHARED_PREF_PICKED_UP_DELIVERY_IN_FLOW", appConfigurationData.pickedUpDeliveryInFlow)
        //SHARED_PREF_EVENT_DISABLE_DURATION
        localStore.putValue("SHARED_PREF_EVENT_DISABLE_DURATION", Json.encodeToString(appConfigurationData.eventDisableDurations))
        //SUSPICIOUS_REACH_DELIVER_DISTANCE
        localStore.putValue("SUSPICIOUS_REACH_DELIVER_DISTANCE", appConfigurationData.suspiciousReachDeliverDistance)
        //ondemand_check_in_distance
        localStore.putValue("ondemand_check_in_distance", appConfigurationData.ondemandCheckInDistance)
        //RESET_STATE_TIME_AFTER_DAY_START
        localStore.putValue("RESET_STATE_TIME_AFTER_DAY_START", appConfigurationData.resetStateTimeAfterDayStart)
        //SHARED_PREF_TSG_REASONS_LIST
        localStore.putValue("SHARED_PREF_TSG_REASONS_LIST", Json.encodeToString(appConfigurationData.tsgReasons))
        //SHARED_PREF_CALL_STATUS_REASONS_LIST
        localStore.putValue("SHARED_PREF_CALL_STATUS_REASONS_LIST", Json.encodeToString(appConfigurationData.callStatusReasons))
        //SHARED_PREF_PARTIAL_ORDER_REASONS_LIST
        localStore.putValue("SHARED_PREF_PARTIAL_ORDER_REASONS_LIST", Json.encodeToString(appConfigurationData.partialOrderReasons))
        //SHARED_PREF_DEFAULT_TSG_MIN_DURATION
        localStore.putValue("SHARED_PREF_DEFAULT_TSG_MIN_DURATION", appConfigurationData.defaultTsgMinDuration)
        //SHARED_PREF_DEFAULT_TSG_MAX_DURATION
        localStore.putValue("SHARED_PREF_DEFAULT_TSG_MAX_DURATION", appConfigurationData.defaultTsgMaxDuration)
        //SHARED_PREF_LATE_DISCOUNT_REASONS_LIST
        localStore.putValue("SHARED_PREF_LATE_DISCOUNT_REASONS_LIST", Json.encodeToString(appConfigurationData.lateDiscountReasons))
        //SHARED_PREF_DEFAULT_LATE_DISCOUNT
        localStore.putValue("SHARED_PREF_DEFAULT_LATE_DISCOUNT", appConfigurationData.defaultLateDiscount)
        //SHARED_PREF_DEFAULT_LATE_MIN_DURATION
        localStore.putValue("SHARED_PREF_DEFAULT_LATE_MIN_DURATION", appConfigurationData.defaultLateMinDuration)
        //SHARED_PREF_DEFAULT_LATE_MAX_DURATION
        localStore.putValue("SHARED_PREF_DEFAULT_LATE_MAX_DURATION", appConfigurationData.defaultLateMaxDuration)
        //SHARED_PREF_UNDELIVERED_ENABLED
        localStore.putValue("SHARED_PREF_UNDELIVERED_ENABLED", appConfigurationData.undeliveredEnabled)
        //SHARED_PREF_HELPDESK_NOTIF_ENABLED
        localStore.putValue("SHARED_PREF_HELPDESK_NOTIF_ENABLED", appConfigurationData.helpdeskNotifEnabled)
        //SHARED_PREF_CURRENY_SYMBOL
        localStore.putValue("SHARED_PREF_CURRENY_SYMBOL", appConfigurationData.currencySymbol)
        //SHARED_PREF_ENABLE_SLIP_UPLOAD
        localStore.putValue("SHARED_PREF_ENABLE_SLIP_UPLOAD", appConfigurationData.enableSlipUpload)
        //SHARED_PREF_AROGYA_SETU_CHECK
        localStore.putValue("SHARED_PREF_AROGYA_SETU_CHECK", appConfigurationData.arogyaSetuCheck)
        //SHARED_PREF_AROGYA_SETU_LINK
        localStore.putValue("SHARED_PREF_AROGYA_SETU_LINK", appConfigurationData.arogyaSetuLink)
        //SHARED_PREF_UPI_PAYMENT_PROVIDER
        localStore.putValue("SHARED_PREF_UPI_PAYMENT_PROVIDER", appConfigurationData.upiPaymentProvider)
        //SHARED_PREF_UPI_PAYMENT_EXPIRY_TIME
        localStore.putValue("SHARED_PREF_UPI_PAYMENT_EXPIRY_TIME", appConfigurationData.upiPaymentExpiryTime)
        //SHARED_PREF_UPI_PAYMENT_ICON_URL
        localStore.putValue("SHARED_PREF_UPI_PAYMENT_ICON_URL", appConfigurationData.upiPaymentIconUrl)
        //SHARED_PREF_DO_NOT_RESTRICT_SHIFT
        localStore.putValue("SHARED_PREF_DO_NOT_RESTRICT_SHIFT", appConfigurationData.doNotRestrictShift)
        //SHARED_PREF_SHOW_SHIFTS
        localStore.putValue("SHARED_PREF_SHOW_SHIFTS", appConfigurationData.showShifts)
        //SHARED_PREF_SHOW_LOGIN_HISTORY
        localStore.putValue("SHARED_PREF_SHOW_LOGIN_HISTORY", appConfigurationData.showLoginHistory)
        //SHARED_PREF_SHOW_REVIEW_ORDER
        localStore.putValue("SHARED_PREF_SHOW_REVIEW_ORDER", appConfigurationData.showReviewOrder)
        //qr_data_persistency
        localStore.putValue("SHARED_PREF_QR_DATA_PERSISTENCY", appConfigurationData.qrDataPersistency)
        //SHARED_PREF_CALL_STATUS_ENABLE
        localStore.putValue("SHARED_PREF_CALL_STATUS_ENABLE", appConfigurationData.callStatusEnable)
        //SHARED_PREF_SHOW_TNC
        localStore.putValue("SHARED_PREF_SHOW_TNC", appConfigurationData.showTnc)
        //SHARED_PREF_TNC_VERSION
        localStore.putValue("SHARED_PREF_TNC_VERSION", appConfigurationData.tncVersion)
        //SHARED_PREF_TNC_DISPLAY_DATA
        localStore.putValue("SHARED_PREF_TNC_DISPLAY_DATA", appConfigurationData.tncDisplayData)
        //SHARED_PREF_SOUND_PLAY_TIME
        localStore.putValue("SHARED_PREF_SOUND_PLAY_TIME", appConfigurationData.soundPlayTime)
        //SHOW_RIDER_WEEK_OFFS
        localStore.putValue("SHOW_RIDER_WEEK_OFFS", appConfigurationData.showRiderWeekOffs)
        //Pickup config
        savePickupConfig(appConfigurationData.pickupConfig)
        //ALLOW_OTP_VALIDATION
        localStore.putValue("SHARED_PREF_ALLOW_OTP_VALIDATION", appConfigurationData.allowOtpValidation)
        //SHARED_PREF_LIST_CHILD_HUB
        localStore.putValue("SHARED_PREF_LIST_CHILD_HUB", Json.encodeToString(appConfigurationData.childHubList))
        //SHARED_PREF_ALLOW_CHILD_HUB_CHECKIN
        localStore.putValue("SHARED_PREF_ALLOW_CHILD_HUB_CHECKIN", appConfigurationData.allowChildHubCheckin)
        //SHARED_PREF_IS_BATTERY_USAGES_RESTRICTED
        localStore.putValue("SHARED_PREF_IS_BATTERY_USAGES_RESTRICTED", appConfigurationData.isBatteryUsagesRestricted)
        //SHARED_PREF_RIDER_ELIGIBLE_COHORT
        localStore.putValue("SHARED_PREF_RIDER_ELIGIBLE_COHORT", appConfigurationData.riderEligibleCohort)
        //SHARED_PREF_RIDER_INELIGIBLE_COHORT
        localStore.putValue("SHARED_PREF_RIDER_INELIGIBLE_COHORT", appConfigurationData.riderIneligibleCohort)
        //SHARED_PREF_COHORT_CHANGE_MESSAGE_POP_UP
        localStore.putValue("SHARED_PREF_COHORT_CHANGE_MESSAGE_POP_UP", appConfigurationData.cohortChangeMessagePopUp)
        //SHARED_PREF_ENABLE_VEHICLE_QR_CODE_SCAN
        localStore.putValue("SHARED_PREF_ENABLE_VEHICLE_QR_CODE_SCAN", appConfigurationData.enableVehicleQrCodeScan)
        //SHARED_PREF_ALLOW_S3_SOFT_UPDATE
        localStore.putValue("SHARED_PREF_ALLOW_S3_SOFT_UPDATE", appConfigurationData.allowS3SoftUpdate)
        //ALLOW_PLANNED_SHIFT
        appConfigurationData.shiftManagement?.let {
            // Only is_planned_shift_required is taken from shiftManagement; when shiftManagement
            // is null, the ALLOW_PLANNED_SHIFT key is not touched and keeps its earlier value.
            localStore.putValue("ALLOW_PLANNED_SHIFT", it.is_planned_shift_required)
        }
        //SHARED_PREF_SCAN_VEHILCE_QR_CODE_TIMEOUT
        localStore.putValue("SHARED_PREF_SCAN_VEHILCE_QR_CODE_TIMEOUT", appConfigurationData.scanVehicleQrCodeTimeout)
        //SHARED_PREF_ENABLE_CARD_PAYMENT
        localStore.putValue("SHARED_PREF_ENABLE_CARD_PAYMENT", appConfigurationData.enableCardPayment)
        //SHARED_PREF_HIDE_ADDRESS_BEFORE_OFD
        localStore.putValue(
            "SHARED_PREF_HIDE_ADDRESS_BEFORE_OFD",
            appConfigurationData.hideAddressBeforeOfd
        )
        // VEHICLE_SCAN_REASONS
        localStore.putValue(
            "SHARED_PREF_VEHICLE_SCAN_REASONS_LIST", Json.encodeToString(appConfigurationData.vehicleScanReasons)
        )
        //SHARED_PREF_ORDER_INSTRUCTIONS
        localStore.putValue(
            "SHARED_PREF_ORDER_INSTRUCTIONS",
            Json.encodeToString(appConfigurationData.orderInstructions)
        )
        //APP_CONFIG_PL_1
        localStore.putValue(
            "APP_CONFIG_PL_1",
            appConfigurationData.appConfigPl1
        )
        //APP_CONFIG_PL_2
        localStore.putValue(
            "APP_CONFIG_PL_2",
            Json.encodeToString(appConfigurationData.appConfigPl2)
        )
        //checkout_for_fake_gps
        localStore.putValue("checkout_for_fake_gps", appConfigurationData.checkoutForFakeGps)
        //Undelivered validations
        localStore.putValue(
            "pref_key_undelivered_validations",
            Json.encodeToString(appConfigurationData.undeliveredValidations)
        )
        //SHARED_PREF_ALLOW_DELIVERY_OTP_SKIP
        localStore.putValue("SHARED_PREF_ALLOW_DELIVERY_OTP_SKIP", appConfigurationData.allowDeliveryOtpSkip)
        //SHARED_PREF_ALLOW_PICKUP_WITHOUT_ORDER_DETAILS
        localStore.putValue("SHARED_PREF_ALLOW_PICKUP_WITHOUT_ORDER_DETAILS",appConfigurationData.allowPickupWithoutOrderDetails)
        //SHARED_PREF_ENABLE_CARD_TRANSACTION_ID
        localStore.putValue("SHARED_PREF_ENABLE_CARD_TRANSACTION_ID", appConfigurationData.enableCardTransactionId)
        // Pickup process reasons
        savePickupReasons(appConfigurationData.pickupProcessReasons)
        // ALLOW_PARTIAL_ORDER_DELIVERY
        localStore.putValue("ALLOW_PARTIAL_ORDER_DELIVERY", appConfigurationData.allowPartialOrderDelivery)
        //SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA
        saveFinanceScreenData(appConfigurationData)
        //SHARED_PREF_FIREBASE_DATABASE_URL
        localStore.putValue("SHARED_PREF_FIREBASE_DATABASE_URL", appConfigurationData.firebaseDatabaseUrl)
    }

    /**
     * The overview and the three show flags of financeScreenDisplayData are persisted.
     */
    fun saveFinanceScreenData(appConfigurationData: AppConfigurationData) {
        // The overview is encoded only when both the display data and its overview are non-null;
        // otherwise the JSON already stored under this key stays unchanged.
        appConfigurationData.financeScreenDisplayData?.overview?.let {
            localStore.putValue(
                SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA,
                Json.encodeToString(it)
            )
        }
        // The three flags are written whenever the display data exists, even if its overview was
        // null above. The stored flags and the stored overview can therefore come from different
        // saves.
        appConfigurationData.financeScreenDisplayData?.let {
            localStore.putValue(SHARED_PREF_FINANCE_SCREEN_SHOW_WORKER_CREDIT_MODULE, it.show_worker_credit_module)
            localStore.putValue(SHARED_PREF_FINANCE_SCREEN_SHOW_PERFORMANCE, it.ondemand_show_performance)
            localStore.putValue(SHARED_PREF_FINANCE_SCREEN_SHOW_RIDER_PAYOUT, it.show_rider_payout)
        }
    }

    /**
     * Stores the delivery states as one JSON object keyed by each state's type, so a reader can
     * look up a state's entry by type directly instead of scanning a list.
     */
    fun saveDeliveryStateIcons(appConfigurationData: AppConfigurationData) {
        // A null list returns before any write and keeps the previously stored map. An empty list
        // still reaches the write below and stores an empty JSON object.
        val statesList = appConfigurationData.deliveryStates ?: return
        // A fresh map is built on each call, and the key is overwritten as a whole. Types stored
        // by an earlier save but missing from this list do not survive.
        val typeToIconMap = HashMap<String, DeliveryStateData>()
        // Example: states with types A, A and null give a one-entry map holding the second A. A
        // later entry replaces an earlier one of the same type, and an entry with a null type is
        // skipped.
        statesList.forEach {
            it.type?.let { type ->
                typeToIconMap[type] = it
            }
        }
        // HashMap keeps no insertion order, so the key order inside the stored JSON need not match
        // the order the server sent.
        localStore.putValue("pref_delivery_state_icons", Json.encodeToString(typeToIconMap))
    }

    /**
     * Only the first AppFlowConfig in the list is ever read. The suppressed rules cover the nested
     * null checks and conditions below.
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun saveReceiverRelationFlag(appFlowConfigs: ArrayList<AppFlowConfig>?) {
        // A null list and an empty list both leave SHARED_PREF_ENABLE_RECEIVER_RELATION exactly as
        // it was before this call.
        appFlowConfigs?.apply {
            if (isNotEmpty()) {
                // Entries after index 0 are ignored. Within the first config, every
                // delivery_process_config item is checked, and a null item list skips the loop.
                this[0].delivery_process_config?.forEach {
                    // Example: an item named success_recipient_relationship with input optional
                    // writes nothing; the same item with input mandatory writes true. Several
                    // matching items simply write true again.
                    if (it.name != null && it.name == "success_recipient_relationship") {
                        if (it.input != null && it.input == "mandatory") {
                            localStore.putValue("SHARED_PREF_ENABLE_RECEIVER_RELATION", true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the pickup flow switches into separate keys, then stores the nested reason lists
     * through savePickupReasons. A null config writes nothing, so every pickup key keeps its
     * earlier value.
     */
    fun savePickupConfig(pickupConfig: PickupConfig?) {
        pickupConfig?.let {
            localStore.putValue("ENABLE_PICKING_FLOW", it.enable_picking_flow)
            // SCAN_BAGS_BARCODE is the pickup key. The delivery scan flow writes
            // SCAN_BAGS_BARCODE_DELIVERY, so the two settings never overwrite each other.
            localStore.putValue("SCAN_BAGS_BARCODE", it.scan_bags_barcode)
            localStore.putValue("ALLOW_SCAN", it.allow_scan)
            localStore.putValue("ALLOW_MANUAL_ENTRY", it.allow_manual_entry)
            localStore.putValue("ALLOW_MANUAL_PICKUP", it.allow_manual_pickup)
            localStore.putValue("ALLOW_PARTIAL_ORDER_PICKUP", it.allow_partial_order_pickup)
            localStore.putValue("FAILURE_REASON_REQUIRED", it.failure_reason_required)
            localStore.putValue("FAILURE_IMAGE_REQUIRED", it.failure_image_required)
            // The timer goes under a SHARED_PREF_ key while the pickup flags above use bare names;
            // readers have to use these exact strings.
            localStore.putValue("SHARED_PREF_SCAN_TIMER_DURATION", it.scan_timer_duration)
            localStore.putValue("SHARED_PREF_DISABLE_PICKUP_FAILED", it.disable_pickup_failed)
            // When pickupProcessReasons is non-null, saveConfig later writes the same four reason
            // keys from it, replacing the lists stored here.
            savePickupReasons(it.reasons)
        }
    }

    /**
     * Shared by savePickupConfig and saveConfig. Both callers write the same four keys, so
     * whichever call runs last decides the stored lists.
     */
    fun savePickupReasons(processLists: PickupProcessReasonsList?) {
        // Only the container is null-checked here. Each of the four lists is then encoded and
        // written as it is, whereas saveDeliveryScanReasons skips any single list that is null.
        if (processLists == null) return
        // Each category is encoded to its own JSON string and stored under its own key, so a
        // reader can load one reason list without the others.
        Json.encodeToString(processLists.scan_failed).let {
            localStore.putValue("SCAN_FAILED_REASON_LIST", it)
        }
        Json.encodeToString(processLists.manual_entry_failed).let {
            localStore.putValue("MANUAL_ENTRY_FAILED_REASON_LIST",it)
        }
        Json.encodeToString(processLists.manual_pickup).let {
            localStore.putValue("MANUAL_PICKUP_REASON_LIST", it)
        }
        Json.encodeToString(processLists.not_manual_pickup).let {
            localStore.putValue("NOT_MANUAL_PICKUP_REASON_LIST", it)
        }
    }

    /**
     * Returns early when deliveryScanFlowConfig is absent. Every delivery-scan key is then left
     * untouched, including the reason lists, because saveDeliveryScanReasons is only reached from
     * the end of this method.
     */
    fun saveDeliveryScanFlowConfig(appConfigurationData: AppConfigurationData) {
        val deliveryScanConfig = appConfigurationData.deliveryScanFlowConfig ?: return
        // The flags are independent writes in a fixed order; none reads a value stored by another,
        // so they can be reordered without changing what ends up stored.
        localStore.putValue(
            "SHARED_PREF_ENABLE_DELIVERY_SCAN_FLOW", deliveryScanConfig.enable_delivery_scan_flow
        )
        // Each key carries a delivery word or suffix, keeping it apart from the matching pickup
        // key written by savePickupConfig.
        localStore.putValue("SCAN_BAGS_BARCODE_DELIVERY", deliveryScanConfig.scan_bags_barcode)
        localStore.putValue("SHARED_PREF_ALLOW_SCAN_DELIVERY", deliveryScanConfig.allow_scan)
        localStore.putValue("SHARED_PREF_ALLOW_MANUAL_ENTRY_DELIVERY", deliveryScanConfig.allow_manual_entry)
        localStore.putValue("SHARED_PREF_ALLOW_MANUAL_DELIVERY", deliveryScanConfig.allow_manual_delivery)
        // This key is separate from the top-level ALLOW_PARTIAL_ORDER_DELIVERY key written in
        // saveConfig, so both values are stored side by side and can differ.
        localStore.putValue("SHARED_PREF_ALLOW_PARTIAL_ORDER_DELIVERY", deliveryScanConfig.allow_partial_order_delivery)
        localStore.putValue("SHARED_PREF_FAILURE_REASON_REQUIRED_DELIVERY", deliveryScanConfig.failure_reason_required)
        localStore.putValue("SHARED_PREF_FAILURE_IMAGE_REQUIRED_DELIVERY", deliveryScanConfig.failure_image_required)
        // The delivery scan timer has its own key, so it never replaces the pickup value under
        // SHARED_PREF_SCAN_TIMER_DURATION.
        localStore.putValue("SHARED_PREF_SCAN_TIMER_DURATION_IN_DELIVERY_SCAN_FLOW", deliveryScanConfig.scan_timer_duration)
        saveDeliveryScanReasons(deliveryScanConfig)
    }

    /**
     * Receives the non-null config from saveDeliveryScanFlowConfig and returns early when its
     * reasons container is null, keeping all four stored lists.
     */
    fun saveDeliveryScanReasons(appConfigDeliveryScanFlowConfig: DeliveryScanFlowConfig) {
        val processReasons = appConfigDeliveryScanFlowConfig.reasons ?: return
        // Each list goes under a delivery-scan key of its own, apart from the pickup lists.
        processReasons.scan_failed?.let {
            // A null scan_failed list skips this write and keeps the previously stored list. The
            // three lists below follow the same rule, so each list can be updated on its own.
            localStore.putValue("SHARED_PREF_SCAN_FAILED_DELIVERY_REASON_LIST", Json.encodeToString(it))
        }
        processReasons.manual_entry_failed?.let {
            localStore.putValue("SHARED_PREF_MANUAL_ENTRY_FAILED_DELIVERY_REASON_LIST", Json.encodeToString(it))
        }
        processReasons.manual_delivery?.let {
            localStore.putValue("SHARED_PREF_MANUAL_DELIVERY_REASON_LIST", Json.encodeToString(it))
        }
        processReasons.not_manual_delivery?.let {
            localStore.putValue("SHARED_PREF_NOT_MANUAL_DELIVERY_REASON_LIST", Json.encodeToString(it))
        }
    }
}
