/*
 * Flattens a possibly null CurrentOrder into a record of nullable fields and adds boolean helpers
 * that classify it by task type and status. Every mapping uses safe calls, so a null order
 * produces a record in which every field is null. Each helper compares against one exact,
 * case-sensitive string, and a null field makes that helper false.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder

/**
 * Data-class equality covers every constructor field, including the untyped lists, but not the
 * derived flags.
 */
data class OrderData(
    val referenceNumber: String?,
    val orderNumber: String?,
    val customerName: String?,
    val phoneNumber: String?,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val amount: Double?,
    val amountCollected: Double?,
    val payMode: String?,
    val items: String?,
    val instruction: String?,
    val taskType: String?,
    val ondemandDeliveryPromiseMins: Long?,
    val orderPromiseStartTimeOndemand: Long?,
    val makelineTime: Long?,
    val isVip: Boolean?,
    val status: String?,
    val huDetails: List<*>?,
    val storageLocation: String?,
    val piecesDetail: List<*>?,
    val orderInstructionIds: List<*>?,
    val otp: String?,
    val assign_time: Long?
) {

    /**
     * The task-type helpers match uppercase values such as "RTO", while the status helpers below
     * match lowercase snake_case values.
     */
    val isRto: Boolean
        get() = taskType == "RTO"

    val isPickup: Boolean
        get() = taskType == "PICKUP"

    val isDelivery: Boolean
        get() = taskType == "DELIVERY"

    val isPickupCompleted: Boolean
        get() = status == "pickup_completed"

    val isReachedGate: Boolean
        get() = status == "reachedgate"

    val isAssignedForDelivery: Boolean
        get() = status == "assigned_for_delivery"

    val isPickupStarted: Boolean
        get() = status == "pickup_started"

    val isPickingProcessStarted: Boolean
        get() = status == "picking_process_started"

    /**
     * False for both a null list and an empty one.
     */
    val hasHuDetails: Boolean
        get() = huDetails?.isNotEmpty() == true

    companion object {
        /**
         * payMode is taken only from the first payment detail, so a null or empty payment list
         * gives null. items is whatever piecesSummary returns for the order.
         */
        fun fromCurrentOrder(order: CurrentOrder?): OrderData {
            return OrderData(
                referenceNumber = order?.reference_number,
                orderNumber = order?.order_number,
                customerName = order?.location?.name,
                phoneNumber = order?.location?.phone,
                address = order?.location?.address,
                lat = order?.location?.lat,
                lng = order?.location?.lng,
                amount = order?.final_amount,
                amountCollected = order?.cod_amount,
                payMode = order?.payment_details?.firstOrNull()?.cod_collection_mode,
                items = order?.piecesSummary(),
                instruction = order?.notes,
                taskType = order?.task_type,
                ondemandDeliveryPromiseMins = order?.ondemand_delivery_promise_mins,
                orderPromiseStartTimeOndemand = order?.order_promise_start_time_ondemand,
                makelineTime = order?.makeline_time,
                isVip = order?.is_vip,
                status = order?.status,
                huDetails = order?.hu_details,
                storageLocation = order?.storage_location,
                piecesDetail = order?.pieces_detail,
                orderInstructionIds = order?.order_instructions,
                otp = order?.otp,
                assign_time = order?.assign_time
            )
        }
    }

}
