package com.garlafen.ondemand.riderapp.framework.network.model.login

import com.garlafen.finance.models.network.FinanceScreenDisplayData
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DeliveryStateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app settings of the rider app, sent inside the login response and by the app settings call.
 * Every field is nullable and has a default (null, or empty for lists and maps), so a payload
 * missing any key still decodes; a null flag, number or text removes its stored key, so readers
 * fall back on their own defaults.
 */
@Serializable
data class AppConfigurationData(
    @SerialName("app_update")
    val appUpdate: AppUpdate? = null,
    @SerialName("cod_recon_payment_methods")
    val codReconPaymentMethods: List<CodReconPaymentMethod>? = emptyList(),
    @SerialName("show_rider_payout_in_cod")
    val showRiderPayoutInCod: Boolean? = null,
    @SerialName("allow_merchant_based_selection_in_cod")
    val allowMerchantBasedSelectionInCod: Boolean? = null,
    @SerialName("restrict_cod_settlement")
    val restrictCodSettlement: Boolean? = null,
    @SerialName("delivery_scan_flow_config")
    val deliveryScanFlowConfig: DeliveryScanFlowConfig? = null,
    @SerialName("enable_pickup_delivery")
    val enablePickupDelivery: Boolean? = null,
    @SerialName("delivery_states")
    val deliveryStates: List<DeliveryStateData>? = emptyList(),
    @SerialName("undelivered_reasons")
    val undeliveredReasons: List<GenericIdName>? = emptyList(),
    @SerialName("gps_sampling_interval")
    val gpsSamplingInterval: Long? = null,
    @SerialName("create_event_file")
    val createEventFile: Boolean? = null,
    @SerialName("event_file_interval")
    val eventFileInterval: Long? = null,
    @SerialName("ondemand_show_retry")
    val ondemandShowRetry: Boolean? = null,
    @SerialName("show_color_coding")
    val showColorCoding: Boolean? = null,
    @SerialName("show_rider_id_card")
    val showRiderIdCard: Boolean? = null,
    @SerialName("checkout_restricted")
    val checkoutRestricted: Boolean? = null,
    @SerialName("verify_before_marking_pickup_completed")
    val verifyBeforeMarkingPickupCompleted: Boolean? = null,
    @SerialName("disable_file_upload")
    val disableFileUpload: Boolean? = null,
    @SerialName("status_send_polling_time_second")
    val statusSendPollingTimeSecond: Long? = null,
    @SerialName("hub_list")
    val hubList: List<ChildHubModel>? = emptyList(),
    @SerialName("shift_online")
    val shiftOnline: Boolean? = null,
    @SerialName("battery_based_intervals")
    val batteryBasedIntervals: ArrayList<BatteryInterval>? = null,
    @SerialName("status_send_interval_min")
    val statusSendIntervalMin: Long? = null,
    @SerialName("status_send_interval_max")
    val statusSendIntervalMax: Long? = null,
    @SerialName("status_send_distance")
    val statusSendDistance: Long? = null,
    @SerialName("gps_cache_expiry_time")
    val gpsCacheExpiryTime: Long? = null,
    @SerialName("update_firebase_coordinates")
    val updateFirebaseCoordinates: Boolean? = null,
    @SerialName("ondemand_back_to_store_config")
    val backToStoreConfig: OnDemandBackToStoreConfig? = null,
    @SerialName("ondemand_show_performance")
    val ondemandShowPerformance: Boolean? = null,
    @SerialName("show_rider_payout")
    val showRiderPayout: Boolean? = null,
    @SerialName("geo_config")
    val geoConfig: Map<String, GeoConfigModel>? = emptyMap(),
    @SerialName("receiver_relationship")
    val receiverRelations: List<RelationData>? = emptyList(),
    @SerialName("app_flow_config")
    val appFlowConfig: ArrayList<AppFlowConfig>? = null,
    @SerialName("show_custom_notification_sound")
    val showCustomNotificationSound: Boolean? = null,
    @SerialName("notification_sound_settings")
    val notificationSoundSettings: Map<String, SoundSettingModel>? = emptyMap(),
    @SerialName("allow_cash_edit")
    val allowCashEdit: Boolean? = null,
    @SerialName("rider_app_time_zone")
    val riderAppTimeZone: String? = null,
    @SerialName("customer_care_phone")
    val customerCarePhone: String? = null,
    @SerialName("show_worker_credits")
    val showWorkerCredits: Boolean? = null,
    @SerialName("enable_upi_payment")
    val enableUpiPayment: Boolean? = null,
    @SerialName("firebase_live_tracking")
    val firebaseLiveTracking: Boolean? = null,
    @SerialName("show_all_shifts")
    val showAllShifts: Boolean? = null,
    @SerialName("picked_up_delivery_in_flow")
    val pickedUpDeliveryInFlow: Boolean? = null,
    @SerialName("event_disable_durations")
    val eventDisableDurations: List<EventDisableDuration>? = emptyList(),
    @SerialName("suspicious_reach_deliver_distance")
    val suspiciousReachDeliverDistance: Long? = null,
    @SerialName("ondemand_check_in_distance")
    val ondemandCheckInDistance: Long? = null,
    @SerialName("reset_state_time_after_day_start")
    val resetStateTimeAfterDayStart: Long? = null,
    @SerialName("tsg_reasons")
    val tsgReasons: List<String>? = emptyList(),
    @SerialName("call_status_reasons")
    val callStatusReasons: List<String>? = emptyList(),
    @SerialName("partial_order_reasons")
    val partialOrderReasons: List<String>? = emptyList(),
    @SerialName("default_tsg_min_duration")
    val defaultTsgMinDuration: Long? = null,
    @SerialName("default_tsg_max_duration")
    val defaultTsgMaxDuration: Long? = null,
    @SerialName("late_discount_reasons")
    val lateDiscountReasons: List<String>? = emptyList(),
    @SerialName("default_late_discount")
    val defaultLateDiscount: Double? = null,
    @SerialName("default_late_min_duration")
    val defaultLateMinDuration: Long? = null,
    @SerialName("default_late_max_duration")
    val defaultLateMaxDuration: Long? = null,
    @SerialName("undelivered_enabled")
    val undeliveredEnabled: Boolean? = null,
    @SerialName("helpdesk_notif_enabled")
    val helpdeskNotifEnabled: Boolean? = null,
    @SerialName("currency_symbol")
    val currencySymbol: String? = null,
    @SerialName("enable_slip_upload")
    val enableSlipUpload: Boolean? = null,
    @SerialName("arogya_setu_check")
    val arogyaSetuCheck: Boolean? = null,
    @SerialName("arogya_setu_link")
    val arogyaSetuLink: String? = null,
    @SerialName("upi_payment_provider")
    val upiPaymentProvider: String? = null,
    @SerialName("upi_payment_expiry_time")
    val upiPaymentExpiryTime: Long? = null,
    @SerialName("upi_payment_icon_url")
    val upiPaymentIconUrl: String? = null,
    @SerialName("do_not_restrict_shift")
    val doNotRestrictShift: Boolean? = null,
    @SerialName("show_shifts")
    val showShifts: Boolean? = null,
    @SerialName("show_login_history")
    val showLoginHistory: Boolean? = null,
    @SerialName("show_review_order")
    val showReviewOrder: Boolean? = null,
    @SerialName("qr_data_persistency")
    val qrDataPersistency: Boolean? = null,
    @SerialName("call_status_enable")
    val callStatusEnable: Boolean? = null,
    @SerialName("show_tnc")
    val showTnc: Boolean? = null,
    @SerialName("tnc_version")
    val tncVersion: String? = null,
    @SerialName("tnc_display_data")
    val tncDisplayData: String? = null,
    @SerialName("sound_play_time")
    val soundPlayTime: Long? = null,
    @SerialName("show_rider_week_offs")
    val showRiderWeekOffs: Boolean? = null,
    @SerialName("pickup_config")
    val pickupConfig: PickupConfig? = null,
    @SerialName("allow_otp_validation")
    val allowOtpValidation: Boolean? = null,
    @SerialName("child_hub_list")
    val childHubList: List<ChildHubModel>? = emptyList(),
    @SerialName("allow_child_hub_checkin")
    val allowChildHubCheckin: Boolean? = null,
    @SerialName("is_battery_usages_restricted")
    val isBatteryUsagesRestricted: Boolean? = null,
    @SerialName("rider_eligible_cohort")
    val riderEligibleCohort: String? = null,
    @SerialName("rider_ineligible_cohort")
    val riderIneligibleCohort: String? = null,
    @SerialName("cohort_change_message_pop_up")
    val cohortChangeMessagePopUp: String? = null,
    @SerialName("enable_vehicle_qr_code_scan")
    val enableVehicleQrCodeScan: Boolean? = null,
    @SerialName("allow_s3_soft_update")
    val allowS3SoftUpdate: Boolean? = null,
    @SerialName("shift_management")
    val shiftManagement: ShiftManagement? = null,
    @SerialName("scan_vehicle_qr_code_timeout")
    val scanVehicleQrCodeTimeout: Long? = null,
    @SerialName("enable_card_payment")
    val enableCardPayment: Boolean? = null,
    @SerialName("hide_address_before_ofd")
    val hideAddressBeforeOfd: Boolean? = null,
    @SerialName("vehicle_scan_reasons")
    val vehicleScanReasons: List<VehicleScanReason>? = emptyList(),
    @SerialName("order_instructions")
    val orderInstructions: List<OrderInstructions>? = emptyList(),
    @SerialName("app_config_pl_1")
    val appConfigPl1: String? = null,
    @SerialName("app_config_pl_2")
    val appConfigPl2: List<String>? = emptyList(),
    @SerialName("checkout_for_fake_gps")
    val checkoutForFakeGps: Boolean? = null,
    @SerialName("undelivered_validations")
    val undeliveredValidations: UndeliveredValidations? = null,
    @SerialName("allow_delivery_otp_skip")
    val allowDeliveryOtpSkip: Boolean? = null,
    @SerialName("allow_pickup_without_order_details")
    val allowPickupWithoutOrderDetails: Boolean? = null,
    @SerialName("enable_card_transaction_id")
    val enableCardTransactionId: Boolean? = null,
    @SerialName("pickup_process_reasons")
    val pickupProcessReasons: PickupProcessReasonsList? = null,
    @SerialName("allow_partial_order_delivery")
    val allowPartialOrderDelivery: Boolean? = null,
    @SerialName("finance_screen_display_data")
    val financeScreenDisplayData: FinanceScreenDisplayData? = null,
    @SerialName("firebase_database_url")
    val firebaseDatabaseUrl: String? = null,
)
