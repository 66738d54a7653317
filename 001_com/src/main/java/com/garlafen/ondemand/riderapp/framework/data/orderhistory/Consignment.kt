/*
 * Describes one consignment record as a kotlinx.serialization data class, with each property tied
 * to a JSON key through its SerialName. Only referenceNumber has no default, so it is the one key
 * that must be present when decoding. Every other property falls back to its declared default when
 * its key is absent. Two computed getters then read the decoded fields: one turns the order_time
 * string into a number, and one checks the status with a case-sensitive match, so "Archived" does
 * not count.
 */
package com.garlafen.ondemand.riderapp.framework.data.orderhistory

import com.garlafen.ondemand.riderapp.framework.data.AlternateContact
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most Boolean flags default to false or null, but signature_not_taken, poc_not_taken and
 * kyc_image_not_taken default to true. A record without those keys therefore reads as if the
 * signature, proof and KYC image were all missing. makeline_time and
 * order_promise_start_time_ondemand default to 0 rather than null. referenceNumber and
 * eventDetails are the only var properties, so they can be reassigned after decoding while
 * everything else stays fixed. Under the library's default Json settings, values equal to their
 * defaults are left out when encoding.
 */
@Serializable
data class Consignment(
    @SerialName("reference_number") var referenceNumber: String,
    @SerialName("cod_amount") val codAmount: Double? = null,
    @SerialName("is_cod") val isCod: Boolean? = false,
    @SerialName("location") val location: Location? = null,
    @SerialName("task_type") val task_type: String? = null,
    @SerialName("start_time") val start_time: String? = null,
    @SerialName("completion_time") val completion_time: Long? = null,
    @SerialName("selection_time") val selection_time: Long? = null,
    @SerialName("service_type_id") val service_type_id: String? = null,
    @SerialName("service_type_name") val service_type_name: String? = null,
    @SerialName("task_id") val task_id: String? = null,
    @SerialName("end_time") val end_time: String? = null,
    @SerialName("drs_number") val drs_number: String? = null,
    @SerialName("currency_string") val currency_string: String? = null,
    @SerialName("taskIsChecked") val taskIsChecked: Boolean? = false,
    @SerialName("scan_time") val scan_time: String? = null,
    @SerialName("signaturePhotoPath") val signaturePhotoPath: String? = null,
    @SerialName("photoPath") val photoPath: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("priority") val priority: Int? = null,
    @SerialName("receiverName") val receiverName: String? = null,
    @SerialName("receiverRelation") val receiverRelation: String? = null,
    @SerialName("text_color") val text_color: String? = null,
    @SerialName("bg_color") val bg_color: String? = null,
    @SerialName("is_retained") val is_retained: Boolean? = null,
    @SerialName("attempt_count") val attempt_count: String? = null,
    @SerialName("transaction_id") val transaction_id: String? = null,
    @SerialName("cod_collection_mode") val cod_collection_mode: String? = null,
    @SerialName("isSelfAdded") val isSelfAdded: Boolean? = false,
    @SerialName("signature_not_taken") val signature_not_taken: Boolean? = true,
    @SerialName("poc_not_taken") val poc_not_taken: Boolean? = true,
    @SerialName("kyc_image_not_taken") val kyc_image_not_taken: Boolean? = true,
    @SerialName("riderId") val riderId: String? = null,
    @SerialName("accessToken") val accessToken: String? = null,
    @SerialName("customer_id") val customer_id: String? = null,
    @SerialName("product_type_id") val product_type_id: String? = null,
    @SerialName("kyc_photo_path") val kyc_photo_path: String? = null,
    @SerialName("config_hash") val config_hash: String? = null,
    @SerialName("task_priority") val task_priority: String? = null,
    @SerialName("delivery_time_slot") val delivery_time_slot: String? = null,
    @SerialName("is_rescheduled") val is_rescheduled: Boolean? = false,
    @SerialName("alternate_receiver_details") val alternate_receiver_details: AlternateContact? = null,
    @SerialName("cod_favor_of") val cod_favor_of: String? = null,
    @SerialName("barcode") val barcode: String? = null,
    @SerialName("customer_name") val customerName: String? = null,
    @SerialName("makeline_time") val makeline_time: Long? = 0,
    @SerialName("order_time") val order_time: String? = null,
    @SerialName("final_amount") val final_amount: Double? = null,
    @SerialName("rider_score") val riderScore: String? = null,
    @SerialName("is_vip") val isVip: Boolean? = false,
    @SerialName("order_promise_start_time_ondemand") val order_promise_start_time_ondemand: Long? = 0,
    @SerialName("failure_reason") val failure_reason: String? = null,
    @SerialName("failure_reason_id") val failure_reason_id: String? = null,
    @SerialName("discount_type") val discountType: String? = null,
    @SerialName("discount_amount") val discountAmount: String? = null,
    @SerialName("tip") val tip: Double? = null,
    @SerialName("eligible_payout") val eligiblePayout: Double? = null,
    @SerialName("payment_details") val paymentDetails: ArrayList<DominoPaymentModel>? = null,
    @SerialName("event_details") var eventDetails: ArrayList<DominoEventModel?>? = null,
    @SerialName("isLastOrder") val isLastOrder: Boolean? = false,
    @SerialName("pieces_detail") val pieces_detail: ArrayList<PieceDetails>? = null,
    @SerialName("special_instruction") val special_instruction: String? = null,
    @SerialName("order_number") val orderNumber: String? = null,
    @SerialName("hub_name") val hubName: String? = null,
    @SerialName("hub_code") val hubCode: String? = null,
    @SerialName("child_order_number") val childOrderNumber: String? = null,
    @SerialName("order_tags") val orderTags: List<String>? = null,
) {
    // Parses order_time as a whole number each time the property is read, with no caching. For
    // example, "1234" gives 1234L, while "12.5", an empty string, text with spaces, or a value
    // beyond Long range all give 0L.
    val orderTimeMillis: Long
        get() = try {
            // The !! turns a null order_time into a NullPointerException. That lets the single
            // catch below handle both a missing value and one that fails to parse.
            order_time!!.toLong()

        } catch (ex: Exception) {
            // 0L is the fallback for every failure, so a bad value cannot be told apart from a
            // real zero. In any comparison by this value, such records sort below every positive
            // time.
            0L
        }

    // A null status counts as neither archived nor cancelled. Like orderTimeMillis, this getter
    // has no backing field and is not serialized.
    val isArchivedOrCancelled: Boolean
        get() = status.equals("archived") || status.equals("cancelled")

}
