/*
 * Declares the reads and writes for three cached row shapes: current orders with 28 columns, rider
 * state events with 18 and order history with 22. Each read comes in two forms, one taking a
 * mapper lambda that receives a row's columns in order and builds any non-null T, and one
 * returning the row type CachedOrder, RiderStateEvent or EventCache directly. Writes return
 * nothing, and since the interface extends Transacter several of them can be grouped in one
 * transaction so they commit or roll back together. List and object columns come back typed only
 * through the adapters handed to AppDatabase.invoke.
 */
package com.garlafen.ondemand.riderapp.shared.cache

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Reached through AppDatabase.appDatabaseQueries; Transacter supplies transaction { } for grouping
 * the writes below.
 */
interface AppDatabaseQueries: Transacter {
  /**
   * Mapper form: each row's 28 current-order columns arrive in order, with id, reference_number,
   * status and order_number never null, and T : Any means the mapper cannot return null.
   */
  fun <T : Any> getOrdersByReferenceNumber(reference_number: String, mapper: (
    id: Long,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  ) -> T): Query<T>

  /**
   * A Query is lazy, so nothing runs until executeAsOne, executeAsList or similar is called;
   * executeAsOne throws when no row or more than one row comes back.
   */
  fun getOrdersByReferenceNumber(reference_number: String): Query<CachedOrder>

  /**
   * Collection form: each reference number is bound as its own value, so a collection of three
   * adds three bound arguments to one statement.
   */
  fun <T : Any> getOrdersByReferenceNumbers(reference_number: Collection<String>, mapper: (
    id: Long,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  ) -> T): Query<T>

  /**
   * Several rows can come back, so executeAsList fits better than executeAsOne here.
   */
  fun getOrdersByReferenceNumbers(reference_number: Collection<String>): Query<CachedOrder>

  /**
   * Returns a single String column rather than whole rows, useful when only keys are needed, e.g.
   * to feed deleteOrderByReferenceNumber.
   */
  fun getReferenceNumbersByOrderNumber(order_number: String): Query<String>

  /**
   * Collection variant; combined with getOrdersByReferenceNumbers it goes from order numbers to
   * full rows in two queries.
   */
  fun getReferenceNumbersByOrderNumbers(order_number: Collection<String>): Query<String>

  /**
   * Pairs the reference number with a nullable taskType; the mapper shape matches
   * getOrdersByReferenceNumber, so one mapper function can serve both.
   */
  fun <T : Any> getOrderByReferenceNumberWithTaskType(
    reference_number: String,
    taskType: String?,
    mapper: (
      id: Long,
      reference_number: String,
      status: String,
      task_type: String?,
      is_cod: Boolean?,
      cod_amount: Double?,
      is_vip: Boolean?,
      is_bulk: Boolean?,
      notes: String?,
      payment_details: List<PaymentDetails>?,
      pieces_details: List<PieceDetails>?,
      order_number: String,
      order_type: String?,
      otp: String?,
      makeline_time: Long?,
      final_amount: Double?,
      order_promise_start_time_ondemand: Long?,
      ondemand_delivery_promise_mins: Long?,
      priority: Long?,
      ondemand_discount: OnDemandDiscount?,
      lastUpdatedAt: Long?,
      assignTime: Long?,
      storageLocation: String?,
      huDetails: List<HUDetail>?,
      location: Location?,
      tip: Double?,
      eligible_payout: Double?,
      order_instructions: List<String>?
    ) -> T
  ): Query<T>

  /**
   * Plain form returning CachedOrder, the same type every current-order read yields.
   */
  fun getOrderByReferenceNumberWithTaskType(reference_number: String, taskType: String?):
      Query<CachedOrder>

  /**
   * Takes no filter arguments; the mapper runs once per returned row, so its cost grows with row
   * count.
   */
  fun <T : Any> getAllCurrentOrders(mapper: (
    id: Long,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  ) -> T): Query<T>

  /**
   * Results share the CachedOrder type with the filtered reads, so they can be merged or compared
   * directly.
   */
  fun getAllCurrentOrders(): Query<CachedOrder>

  /**
   * status is a collection, so one call covers several statuses, e.g. listOf(a, b) binds two
   * values.
   */
  fun <T : Any> getCurrentOrdersByStatus(status: Collection<String>, mapper: (
    id: Long,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  ) -> T): Query<T>

  /**
   * Plain form returning CachedOrder.
   */
  fun getCurrentOrdersByStatus(status: Collection<String>): Query<CachedOrder>

  /**
   * Combines a status collection with one nullable taskType value.
   */
  fun <T : Any> getCurrentOrderByStatusAndTaskType(
    status: Collection<String>,
    taskType: String?,
    mapper: (
      id: Long,
      reference_number: String,
      status: String,
      task_type: String?,
      is_cod: Boolean?,
      cod_amount: Double?,
      is_vip: Boolean?,
      is_bulk: Boolean?,
      notes: String?,
      payment_details: List<PaymentDetails>?,
      pieces_details: List<PieceDetails>?,
      order_number: String,
      order_type: String?,
      otp: String?,
      makeline_time: Long?,
      final_amount: Double?,
      order_promise_start_time_ondemand: Long?,
      ondemand_delivery_promise_mins: Long?,
      priority: Long?,
      ondemand_discount: OnDemandDiscount?,
      lastUpdatedAt: Long?,
      assignTime: Long?,
      storageLocation: String?,
      huDetails: List<HUDetail>?,
      location: Location?,
      tip: Double?,
      eligible_payout: Double?,
      order_instructions: List<String>?
    ) -> T
  ): Query<T>

  /**
   * Plain form returning CachedOrder.
   */
  fun getCurrentOrderByStatusAndTaskType(status: Collection<String>, taskType: String?):
      Query<CachedOrder>

  /**
   * Takes exactly the inputs of getCurrentOrdersByStatus, so swapping one for the other changes
   * only the statement run, not the call site.
   */
  fun <T : Any> getCurrentOrdersByStatusPriority(status: Collection<String>, mapper: (
    id: Long,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  ) -> T): Query<T>

  /**
   * Plain form returning CachedOrder.
   */
  fun getCurrentOrdersByStatusPriority(status: Collection<String>): Query<CachedOrder>

  /**
   * Same signature as the other status-collection reads, so the compiler will not catch a mix-up
   * between them; check the method name when editing callers.
   */
  fun <T : Any> currentOrdersByNotStatus(status: Collection<String>, mapper: (
    id: Long,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  ) -> T): Query<T>

  /**
   * Plain form returning CachedOrder.
   */
  fun currentOrdersByNotStatus(status: Collection<String>): Query<CachedOrder>

  /**
   * Rider-event mapper: 18 columns per row, with id, type, reference_numbers, transaction_id and
   * timestamp never null; reference_numbers arrives as a List, so one event row carries several
   * reference numbers.
   */
  fun <T : Any> getRiderStateEventDataItems(mapper: (
    id: Long,
    type: String,
    reference_numbers: List<String>,
    transaction_id: String,
    vehicle_number: String?,
    skip_vehicle_scan_reason: String?,
    timestamp: Long,
    lat: Double?,
    lng: Double?,
    payment_details: List<com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails>?,
    auto_swipe: Boolean?,
    discount: Discount?,
    reason: UndeliveredReason?,
    receiver_relation: RelationData?,
    hu_details: List<HUDetail>?,
    pieces_status_detail: List<PieceDetails>?,
    partialDeliveryReason: UndeliveredReason?,
    retryCount: Long?
  ) -> T): Query<T>

  /**
   * Plain form returning RiderStateEvent, the type whose RiderStateEventAdapters
   * AppDatabase.invoke takes for the list and object columns.
   */
  fun getRiderStateEventDataItems(): Query<RiderStateEvent>

  /**
   * Same 18-column row shape and no arguments; it returns rows, not a Boolean, so callers derive
   * any yes or no from the result, e.g. executeAsList().isNotEmpty().
   */
  fun <T : Any> shouldUpdateLocalState(mapper: (
    id: Long,
    type: String,
    reference_numbers: List<String>,
    transaction_id: String,
    vehicle_number: String?,
    skip_vehicle_scan_reason: String?,
    timestamp: Long,
    lat: Double?,
    lng: Double?,
    payment_details: List<com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails>?,
    auto_swipe: Boolean?,
    discount: Discount?,
    reason: UndeliveredReason?,
    receiver_relation: RelationData?,
    hu_details: List<HUDetail>?,
    pieces_status_detail: List<PieceDetails>?,
    partialDeliveryReason: UndeliveredReason?,
    retryCount: Long?
  ) -> T): Query<T>

  /**
   * Plain form returning RiderStateEvent rows.
   */
  fun shouldUpdateLocalState(): Query<RiderStateEvent>

  /**
   * History mapper: 22 columns; date is a String like the argument, so callers must format it
   * consistently, while order_time is a Long and event_details a non-null List.
   */
  fun <T : Any> getOrdersByDate(date: String, mapper: (
    id: Long,
    reference_number: String,
    date: String,
    order_time: Long,
    order_number: String,
    is_vip: Boolean?,
    rider_score: String,
    customer_name: String,
    customer_address: String,
    discount_type: String,
    discount_amount: Double,
    payment_mode: String,
    bill_amount: Double,
    cod_amount: Double,
    is_canceled: Boolean?,
    event_details: List<DominoEventModel>,
    hub_name: String,
    hub_code: String,
    childOrderNumber: String?,
    orderTags: List<String>?,
    tip: Double?,
    eligiblePayout: Double?
  ) -> T): Query<T>

  /**
   * Plain form returning EventCache rows.
   */
  fun getOrdersByDate(date: String): Query<EventCache>

  /**
   * Writes one current-order row with the same 28 columns the reads return; id is Long? here
   * although reads give a non-null Long, so a null id leaves the database to supply it.
   */
  fun insertCurrentOrders(
    id: Long?,
    reference_number: String,
    status: String,
    task_type: String?,
    is_cod: Boolean?,
    cod_amount: Double?,
    is_vip: Boolean?,
    is_bulk: Boolean?,
    notes: String?,
    payment_details: List<PaymentDetails>?,
    pieces_details: List<PieceDetails>?,
    order_number: String,
    order_type: String?,
    otp: String?,
    makeline_time: Long?,
    final_amount: Double?,
    order_promise_start_time_ondemand: Long?,
    ondemand_delivery_promise_mins: Long?,
    priority: Long?,
    ondemand_discount: OnDemandDiscount?,
    lastUpdatedAt: Long?,
    assignTime: Long?,
    storageLocation: String?,
    huDetails: List<HUDetail>?,
    location: Location?,
    tip: Double?,
    eligible_payout: Double?,
    order_instructions: List<String>?
  )

  /**
   * Applies one status value across the whole reference-number collection in a single statement,
   * e.g. three reference numbers get the same status.
   */
  fun updateOrderStatusByReferenceNumber(status: String, reference_number: Collection<String>)

  /**
   * Keyed on one reference number; to remove several, loop inside a transaction so a failure
   * part-way rolls back.
   */
  fun deleteOrderByReferenceNumber(reference_number: String)

  /**
   * Keyed on one order number rather than a reference number.
   */
  fun deleteOrderByOrderNumber(order_number: String)

  /**
   * Takes no arguments, so it acts on the whole current-order table; pairing it with
   * insertCurrentOrders inside one transaction replaces the cache without committing an empty
   * state in between.
   */
  fun removeAllCurrentOrders()

  /**
   * Writes one rider event; the 18 arguments mirror the read row, and payment_details spells out
   * the same PaymentDetails type imported above.
   */
  fun insertRiderStateEvents(
    id: Long?,
    type: String,
    reference_numbers: List<String>,
    transaction_id: String,
    vehicle_number: String?,
    skip_vehicle_scan_reason: String?,
    timestamp: Long,
    lat: Double?,
    lng: Double?,
    payment_details: List<com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails>?,
    auto_swipe: Boolean?,
    discount: Discount?,
    reason: UndeliveredReason?,
    receiver_relation: RelationData?,
    hu_details: List<HUDetail>?,
    pieces_status_detail: List<PieceDetails>?,
    partialDeliveryReason: UndeliveredReason?,
    retryCount: Long?
  )

  /**
   * Collection of transaction ids, so several events go in one call.
   */
  fun deleteByTransactionIds(transaction_id: Collection<String>)

  /**
   * Takes only transaction ids, so whatever it changes is computed inside the statement rather
   * than passed in.
   */
  fun updateTransactionCount(transaction_id: Collection<String>)

  /**
   * No arguments, so it acts on the whole rider-event table.
   */
  fun removeAllRiderStateEvents()

  /**
   * Writes one history row; the 22 arguments mirror getOrdersByDate's mapper, and date, order_time
   * and event_details must be supplied since they are non-nullable.
   */
  fun insertOrderHistory(
    id: Long?,
    reference_number: String,
    date: String,
    order_time: Long,
    order_number: String,
    is_vip: Boolean?,
    rider_score: String,
    customer_name: String,
    customer_address: String,
    discount_type: String,
    discount_amount: Double,
    payment_mode: String,
    bill_amount: Double,
    cod_amount: Double,
    is_canceled: Boolean?,
    event_details: List<DominoEventModel>,
    hub_name: String,
    hub_code: String,
    childOrderNumber: String?,
    orderTags: List<String>?,
    tip: Double?,
    eligiblePayout: Double?
  )
}
