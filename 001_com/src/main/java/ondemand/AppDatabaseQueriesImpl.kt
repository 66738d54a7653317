/*
 * Reads and writes three SQL tables, CurrentOrders, RiderStateEvents and OrderHistory, through a
 * SqlDriver. Each read becomes a SQLDelight Query whose rows are mapped into CachedOrder,
 * RiderStateEvent or EventCache, or into any type a caller-supplied mapper builds. Each kind of
 * read has its own copy-on-write list of Query objects that are being observed, and every write
 * ends with notifyQueries naming the lists whose results it may have changed, so their listeners
 * re-run. Writes to CurrentOrders notify all ten order lists, writes to RiderStateEvents notify
 * the two event lists, and an OrderHistory insert notifies only ordersByDate. Structured columns
 * are stored as strings that pass through the encode and decode adapters held by database, so a
 * write and the reads of the same column must use the same adapter.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DominoEventModel
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.framework.network.model.login.OnDemandDiscount
import com.garlafen.ondemand.riderapp.framework.network.model.login.PaymentDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.PieceDetails
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.Discount
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import com.garlafen.ondemand.riderapp.shared.cache.EventCache
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlin.jvm.functions.FunctionN

/**
 * Builds on TransacterImpl, which supplies createArguments for IN lists, notifyQueries and
 * transaction handling. The same driver runs both statements and queries, so reads see this
 * object's own writes.
 */
class AppDatabaseQueriesImpl(
  internal val database: AppDatabaseImpl,
  internal val driver: SqlDriver
) : TransacterImpl(driver), AppDatabaseQueries {
  /**
   * Each of these lists holds the Query objects of one read that currently have listeners.
   * SQLDelight's Query adds itself to its list on its first listener and removes itself after its
   * last. copyOnWriteList lets notifyQueries iterate a list while listeners are being added or
   * removed on other threads.
   */
  internal val ordersByReferenceNumber: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds observed getOrdersByReferenceNumbers queries, whatever collection each one was built
   * with.
   */
  internal val ordersByReferenceNumbers: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds observed getReferenceNumbersByOrderNumber queries; every CurrentOrders write notifies
   * it, since any insert or delete can change which reference numbers an order number has.
   */
  internal val referenceNumbersByOrderNumber: MutableList<Query<*>> = copyOnWriteList()

  internal val referenceNumbersByOrderNumbers: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds observed getOrderByReferenceNumberWithTaskType queries, whichever task type each was
   * built with.
   */
  internal val orderByReferenceNumberWithTaskType: MutableList<Query<*>> =
      copyOnWriteList()

  /**
   * Holds observed getAllCurrentOrders queries; it is the list the unfiltered SELECT * FROM
   * CurrentOrders registers in.
   */
  internal val currentOrders: MutableList<Query<*>> = copyOnWriteList()

  internal val currentOrdersByStatus: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds observed getCurrentOrderByStatusAndTaskType queries; updateOrderStatusByReferenceNumber
   * notifies it, because a status change can move a row into or out of its result.
   */
  internal val currentOrderByStatusAndTaskType: MutableList<Query<*>> = copyOnWriteList()

  internal val currentOrdersByStatusPriority: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds observed currentOrdersByNotStatus queries, notified by the same CurrentOrders writes as
   * the other order lists.
   */
  internal val currentOrdersByNotStatus: MutableList<Query<*>> = copyOnWriteList()

  /**
   * This list and shouldUpdateLocalState are the only ones the four RiderStateEvents writes
   * notify.
   */
  internal val riderStateEvents: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified by updateTransactionCount as well as by inserts and deletes, since a raised retry
   * count can remove a row from this query's result.
   */
  internal val shouldUpdateLocalState: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Only insertOrderHistory notifies this list; no other write here touches OrderHistory.
   */
  internal val ordersByDate: MutableList<Query<*>> = copyOnWriteList()

  companion object {
    // Lets the row mappers outside this class reach the database that holds the column adapters.
    internal fun getDatabase(queries: AppDatabaseQueriesImpl): AppDatabaseImpl = queries.database
  }

  /**
   * The mapper takes 28 parameters, more than the 22 that Kotlin's fixed Function0 to Function22
   * interfaces cover, so its type is FunctionN; the cast hands OrderSnapshotCursorMapper one
   * object it can invoke with an argument array. The resulting Query registers in
   * ordersByReferenceNumber when observed and reads rows through OrdersByReferenceNumberQuery.
   */
  override fun <T : Any> getOrdersByReferenceNumber(reference_number: String, mapper: (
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
  ) -> T): Query<T> = OrdersByReferenceNumberQuery(reference_number,
      OrderSnapshotCursorMapper(mapper as FunctionN<T>, this))

  /**
   * Passes all 28 values unchanged into CachedOrder in the same order. The lambda names its second
   * parameter reference_number_ so that it does not shadow the method's reference_number argument.
   */
  override fun getOrdersByReferenceNumber(reference_number: String): Query<CachedOrder> =
      getOrdersByReferenceNumber(reference_number) { id, reference_number_, status, task_type,
          is_cod, cod_amount, is_vip, is_bulk, notes, payment_details, pieces_details, order_number,
          order_type, otp, makeline_time, final_amount, order_promise_start_time_ondemand,
          ondemand_delivery_promise_mins, priority, ondemand_discount, lastUpdatedAt, assignTime,
          storageLocation, huDetails, location, tip, eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number_,
      status,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Like the single-key version but matches any reference number in the collection; the SQL has no
   * ORDER BY, so the row order is not fixed. The mapper goes to OrderListCursorMapper with the
   * same FunctionN cast.
   */
  override fun <T : Any> getOrdersByReferenceNumbers(reference_number: Collection<String>, mapper: (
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
  ) -> T): Query<T> =
      OrdersByReferenceNumbersQuery(reference_number, OrderListCursorMapper(mapper as FunctionN<T>, this))

  /**
   * Fixed-type overload that maps each row into CachedOrder by position; reference_number_ again
   * avoids shadowing the collection argument.
   */
  override fun getOrdersByReferenceNumbers(reference_number: Collection<String>):
      Query<CachedOrder> =
      getOrdersByReferenceNumbers(reference_number) { id, reference_number_, status, task_type,
          is_cod, cod_amount, is_vip, is_bulk, notes, payment_details, pieces_details, order_number,
          order_type, otp, makeline_time, final_amount, order_promise_start_time_ondemand,
          ondemand_delivery_promise_mins, priority, ondemand_discount, lastUpdatedAt, assignTime,
          storageLocation, huDetails, location, tip, eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number_,
      status,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Only reference_number is selected, so the mapper reads column 0; the !! makes a NULL in that
   * column throw NullPointerException when the row is mapped instead of yielding null.
   */
  override fun getReferenceNumbersByOrderNumber(order_number: String): Query<String> =
      ReferenceNumbersByOrderNumberQuery(order_number) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Each matching row yields one string, so one order number can give several reference numbers
   * and an unknown number gives an empty result.
   */
  override fun getReferenceNumbersByOrderNumbers(order_number: Collection<String>): Query<String> =
      ReferenceNumbersByOrderNumbersQuery(order_number) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * taskType may be null, and the query then matches rows whose task_type is NULL. The
   * 28-parameter mapper is cast to FunctionN for OrderCursorMapper, as in the other CurrentOrders
   * reads.
   */
  override fun <T : Any> getOrderByReferenceNumberWithTaskType(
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
  ): Query<T> = OrderByReferenceNumberWithTaskTypeQuery(reference_number, taskType,
      OrderCursorMapper(mapper as FunctionN<T>, this))

  /**
   * Maps each row into CachedOrder by position; only the renamed reference_number_ differs from
   * the column names.
   */
  override fun getOrderByReferenceNumberWithTaskType(reference_number: String, taskType: String?):
      Query<CachedOrder> =
      getOrderByReferenceNumberWithTaskType(reference_number, taskType) { id, reference_number_,
          status, task_type, is_cod, cod_amount, is_vip, is_bulk, notes, payment_details,
          pieces_details, order_number, order_type, otp, makeline_time, final_amount,
          order_promise_start_time_ondemand, ondemand_delivery_promise_mins, priority,
          ondemand_discount, lastUpdatedAt, assignTime, storageLocation, huDetails, location, tip,
          eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number_,
      status,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Its SQL never changes, so it uses the Query factory with a fixed identifier that lets the
   * driver reuse one prepared statement. The file and label strings only form the Query's toString
   * text. Rows are read through CurrentOrdersCursorMapper.
   */
  override fun <T : Any> getAllCurrentOrders(mapper: (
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
  ) -> T): Query<T> =
      Query(2124972648, currentOrders, driver, "AppDatabase.sq", "getAllCurrentOrders",
      "SELECT * FROM CurrentOrders", CurrentOrdersCursorMapper(mapper as FunctionN<T>, this))

  /**
   * This overload has no outer parameters, so the lambda can keep the plain column names without
   * shadowing anything.
   */
  override fun getAllCurrentOrders(): Query<CachedOrder> = getAllCurrentOrders { id,
      reference_number, status, task_type, is_cod, cod_amount, is_vip, is_bulk, notes,
      payment_details, pieces_details, order_number, order_type, otp, makeline_time, final_amount,
      order_promise_start_time_ondemand, ondemand_delivery_promise_mins, priority,
      ondemand_discount, lastUpdatedAt, assignTime, storageLocation, huDetails, location, tip,
      eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number,
      status,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Returns rows whose status is any of the given values, with no ordering;
   * getCurrentOrdersByStatusPriority uses the same CurrentOrdersByStatusCursorMapper but sorts by
   * priority.
   */
  override fun <T : Any> getCurrentOrdersByStatus(status: Collection<String>, mapper: (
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
  ) -> T): Query<T> = CurrentOrdersByStatusQuery(status, CurrentOrdersByStatusCursorMapper(mapper as FunctionN<T>, this))

  /**
   * status_ keeps the lambda's row value apart from the status collection that chose the rows.
   */
  override fun getCurrentOrdersByStatus(status: Collection<String>): Query<CachedOrder> =
      getCurrentOrdersByStatus(status) { id, reference_number, status_, task_type, is_cod,
          cod_amount, is_vip, is_bulk, notes, payment_details, pieces_details, order_number,
          order_type, otp, makeline_time, final_amount, order_promise_start_time_ondemand,
          ondemand_delivery_promise_mins, priority, ondemand_discount, lastUpdatedAt, assignTime,
          storageLocation, huDetails, location, tip, eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number,
      status_,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Filters by status and by task type at once, with a null taskType matching NULL task types.
   * Rows go through CurrentOrdersCursorMapper, the mapper getAllCurrentOrders also uses.
   */
  override fun <T : Any> getCurrentOrderByStatusAndTaskType(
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
  ): Query<T> = CurrentOrderByStatusAndTaskTypeQuery(status, taskType,
      CurrentOrdersCursorMapper(mapper as FunctionN<T>, this))

  /**
   * Maps each row into CachedOrder by position; status_ avoids shadowing the status collection.
   */
  override fun getCurrentOrderByStatusAndTaskType(status: Collection<String>, taskType: String?):
      Query<CachedOrder> = getCurrentOrderByStatusAndTaskType(status, taskType) { id,
      reference_number, status_, task_type, is_cod, cod_amount, is_vip, is_bulk, notes,
      payment_details, pieces_details, order_number, order_type, otp, makeline_time, final_amount,
      order_promise_start_time_ondemand, ondemand_delivery_promise_mins, priority,
      ondemand_discount, lastUpdatedAt, assignTime, storageLocation, huDetails, location, tip,
      eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number,
      status_,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Same filter as getCurrentOrdersByStatus, with rows sorted by ascending priority and mapped
   * through CurrentOrdersByStatusCursorMapper.
   */
  override fun <T : Any> getCurrentOrdersByStatusPriority(status: Collection<String>, mapper: (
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
  ) -> T): Query<T> =
      CurrentOrdersByStatusPriorityQuery(status, CurrentOrdersByStatusCursorMapper(mapper as FunctionN<T>, this))

  /**
   * Fixed-type overload returning CachedOrder rows in priority order.
   */
  override fun getCurrentOrdersByStatusPriority(status: Collection<String>):
      Query<CachedOrder> = getCurrentOrdersByStatusPriority(status) { id, reference_number,
      status_, task_type, is_cod, cod_amount, is_vip, is_bulk, notes, payment_details,
      pieces_details, order_number, order_type, otp, makeline_time, final_amount,
      order_promise_start_time_ondemand, ondemand_delivery_promise_mins, priority,
      ondemand_discount, lastUpdatedAt, assignTime, storageLocation, huDetails, location, tip,
      eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number,
      status_,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Maps the cursor inline, reading SELECT * columns 0 (id) to 27 (order_instructions) in the
   * order of the insert column list. Columns 4, 6 and 7 become Boolean by equality with 1: 1 gives
   * true, 0 or any other number gives false, and NULL stays null. Columns 9, 10, 19, 23, 24 and 27
   * are decoded by currentOrdersAdapter only when non-null. Columns 0, 1, 2 and 11 use !!, so a
   * NULL there throws while the row is mapped.
   */
  override fun <T : Any> currentOrdersByNotStatus(status: Collection<String>, mapper: (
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
  ) -> T): Query<T> = CurrentOrdersByNotStatusQuery(status) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getLong(4)?.let { it == 1L },
      cursor.getDouble(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getLong(7)?.let { it == 1L },
      cursor.getString(8),
      cursor.getString(9)?.let(database.currentOrdersAdapter.payment_detailsAdapter::decode),
      cursor.getString(10)?.let(database.currentOrdersAdapter.pieces_detailsAdapter::decode),
      cursor.getString(11)!!,
      cursor.getString(12),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getDouble(15),
      cursor.getLong(16),
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getString(19)?.let(database.currentOrdersAdapter.ondemand_discountAdapter::decode),
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getString(22),
      cursor.getString(23)?.let(database.currentOrdersAdapter.huDetailsAdapter::decode),
      cursor.getString(24)?.let(database.currentOrdersAdapter.locationAdapter::decode),
      cursor.getDouble(25),
      cursor.getDouble(26),
      cursor.getString(27)?.let(database.currentOrdersAdapter.order_instructionsAdapter::decode)
    )
  }

  /**
   * Builds CachedOrder from the same 28 positions; status_ avoids shadowing the status collection.
   */
  override fun currentOrdersByNotStatus(status: Collection<String>): Query<CachedOrder> =
      currentOrdersByNotStatus(status) { id, reference_number, status_, task_type, is_cod,
      cod_amount, is_vip, is_bulk, notes, payment_details, pieces_details, order_number,
      order_type, otp, makeline_time, final_amount, order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins, priority, ondemand_discount, lastUpdatedAt, assignTime,
      storageLocation, huDetails, location, tip, eligible_payout, order_instructions ->
    CachedOrder(
      id,
      reference_number,
      status_,
      task_type,
      is_cod,
      cod_amount,
      is_vip,
      is_bulk,
      notes,
      payment_details,
      pieces_details,
      order_number,
      order_type,
      otp,
      makeline_time,
      final_amount,
      order_promise_start_time_ondemand,
      ondemand_delivery_promise_mins,
      priority,
      ondemand_discount,
      lastUpdatedAt,
      assignTime,
      storageLocation,
      huDetails,
      location,
      tip,
      eligible_payout,
      order_instructions
    )
  }

  /**
   * Maps all 18 RiderStateEvents columns with no WHERE clause, so every stored event is returned,
   * including those shouldUpdateLocalState leaves out. Column 2 is decoded by
   * reference_numbersAdapter after !!, so each row must hold a non-null reference list, while
   * columns 9 and 11 to 16 are decoded only when present. Column 10 turns 1 into true and any
   * other number into false.
   */
  override fun <T : Any> getRiderStateEventDataItems(mapper: (
    id: Long,
    type: String,
    reference_numbers: List<String>,
    transaction_id: String,
    vehicle_number: String?,
    skip_vehicle_scan_reason: String?,
    timestamp: Long,
    lat: Double?,
    lng: Double?,
    payment_details: List<PaymentDetails>?,
    auto_swipe: Boolean?,
    discount: Discount?,
    reason: UndeliveredReason?,
    receiver_relation: RelationData?,
    hu_details: List<HUDetail>?,
    pieces_status_detail: List<PieceDetails>?,
    partialDeliveryReason: UndeliveredReason?,
    retryCount: Long?
  ) -> T): Query<T> =
      Query(797412510, riderStateEvents, driver, "AppDatabase.sq", "getRiderStateEventDataItems",
      "SELECT * FROM RiderStateEvents") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      database.riderStateEventsAdapter.reference_numbersAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getDouble(7),
      cursor.getDouble(8),
      cursor.getString(9)?.let(database.riderStateEventsAdapter.payment_detailsAdapter::decode),
      cursor.getLong(10)?.let { it == 1L },
      cursor.getString(11)?.let(database.riderStateEventsAdapter.discountAdapter::decode),
      cursor.getString(12)?.let(database.riderStateEventsAdapter.reasonAdapter::decode),
      cursor.getString(13)?.let(database.riderStateEventsAdapter.receiver_relationAdapter::decode),
      cursor.getString(14)?.let(database.riderStateEventsAdapter.hu_detailsAdapter::decode),
      cursor.getString(15)?.let(database.riderStateEventsAdapter.pieces_status_detailAdapter::decode),
      cursor.getString(16)?.let(database.riderStateEventsAdapter.partialDeliveryReasonAdapter::decode),
      cursor.getLong(17)
    )
  }

  /**
   * The lambda's camelCase names are local to it; the values still fill RiderStateEvent strictly
   * by position.
   */
  override fun getRiderStateEventDataItems(): Query<RiderStateEvent> = getRiderStateEventDataItems { id, type,
      reference_numbers, transactionId, vehicleNumber, skip_vehicle_scan_reason, timestamp, lat,
      lng, payment_details, autoSwipe, discount, reason, receiver_relation, huDetails,
      pieces_status_detail, partialDeliveryReason, retryCount ->
    RiderStateEvent(
      id,
      type,
      reference_numbers,
      transactionId,
      vehicleNumber,
      skip_vehicle_scan_reason,
      timestamp,
      lat,
      lng,
      payment_details,
      autoSwipe,
      discount,
      reason,
      receiver_relation,
      huDetails,
      pieces_status_detail,
      partialDeliveryReason,
      retryCount
    )
  }

  /**
   * Returns only rows with retryCount below 3. Starting from 0, each updateTransactionCount call
   * raises it to 1, 2 and then 3, and after the third call the row leaves this result. A NULL
   * retryCount never satisfies the comparison, so such rows are also left out. With 18 parameters
   * the mapper fits a fixed function type and goes to WideRowMapper uncast.
   */
  override fun <T : Any> shouldUpdateLocalState(mapper: (
    id: Long,
    type: String,
    reference_numbers: List<String>,
    transaction_id: String,
    vehicle_number: String?,
    skip_vehicle_scan_reason: String?,
    timestamp: Long,
    lat: Double?,
    lng: Double?,
    payment_details: List<PaymentDetails>?,
    auto_swipe: Boolean?,
    discount: Discount?,
    reason: UndeliveredReason?,
    receiver_relation: RelationData?,
    hu_details: List<HUDetail>?,
    pieces_status_detail: List<PieceDetails>?,
    partialDeliveryReason: UndeliveredReason?,
    retryCount: Long?
  ) -> T): Query<T> =
      Query(1589918701, shouldUpdateLocalState, driver, "AppDatabase.sq", "shouldUpdateLocalState",
      "SELECT * FROM RiderStateEvents WHERE  retryCount < 3", WideRowMapper(mapper, this))

  /**
   * Fixed-type overload returning RiderStateEvent rows that still pass the retry limit.
   */
  override fun shouldUpdateLocalState(): Query<RiderStateEvent> = shouldUpdateLocalState { id, type,
      reference_numbers, transactionId, vehicleNumber, skip_vehicle_scan_reason, timestamp, lat,
      lng, payment_details, autoSwipe, discount, reason, receiver_relation, huDetails,
      pieces_status_detail, partialDeliveryReason, retryCount ->
    RiderStateEvent(
      id,
      type,
      reference_numbers,
      transactionId,
      vehicleNumber,
      skip_vehicle_scan_reason,
      timestamp,
      lat,
      lng,
      payment_details,
      autoSwipe,
      discount,
      reason,
      receiver_relation,
      huDetails,
      pieces_status_detail,
      partialDeliveryReason,
      retryCount
    )
  }

  /**
   * date is matched by exact text equality, so callers must pass the same text form that
   * insertOrderHistory stored. The 22-parameter mapper fits a fixed function type, so
   * EventCursorMapper receives it without a cast.
   */
  override fun <T : Any> getOrdersByDate(date: String, mapper: (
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
  ) -> T): Query<T> = OrdersByDateQuery(date, EventCursorMapper(mapper, this))

  /**
   * The lambda renames date to date_ to avoid shadowing the date argument, and orderTags to tags;
   * EventCache is still filled by position.
   */
  override fun getOrdersByDate(date: String): Query<EventCache> = getOrdersByDate(date) { id,
      reference_number, date_, order_time, order_number, is_vip, rider_score, customer_name,
      customer_address, discount_type, discount_amount, payment_mode, bill_amount, cod_amount,
      is_canceled, event_details, hub_name, hub_code, childOrderNumber, tags, tip, eligiblePayout ->
    EventCache(
      id,
      reference_number,
      date_,
      order_time,
      order_number,
      is_vip,
      rider_score,
      customer_name,
      customer_address,
      discount_type,
      discount_amount,
      payment_mode,
      bill_amount,
      cod_amount,
      is_canceled,
      event_details,
      hub_name,
      hub_code,
      childOrderNumber,
      tags,
      tip,
      eligiblePayout
    )
  }

  /**
   * Inserts one CurrentOrders row with all 28 columns. The column list, the 28 placeholders and
   * the bind indexes 1 to 28 line up one to one, so adding a column means changing all three and
   * the parameter count together.
   */
  override fun insertCurrentOrders(id: Long?, reference_number: String, status: String, task_type:
      String?, is_cod: Boolean?, cod_amount: Double?, is_vip: Boolean?, is_bulk: Boolean?, notes:
      String?, payment_details: List<PaymentDetails>?, pieces_details: List<PieceDetails>?,
      order_number: String, order_type: String?, otp: String?, makeline_time: Long?, final_amount:
      Double?, order_promise_start_time_ondemand: Long?, ondemand_delivery_promise_mins: Long?,
      priority: Long?, ondemand_discount: OnDemandDiscount?, lastUpdatedAt: Long?, assignTime:
      Long?, storageLocation: String?, huDetails: List<HUDetail>?, location: Location?, tip:
      Double?, eligible_payout: Double?, order_instructions: List<String>?) {
    // The fixed identifier lets the driver cache the prepared statement. trimMargin strips each
    // line up to its leading | so the SQL text is identical on every call.
    driver.execute(-1794484006, """
        |INSERT INTO CurrentOrders(id,reference_number,status,task_type,is_cod,cod_amount,is_vip,
        |is_bulk,notes,payment_details,pieces_details,order_number,order_type,otp,
        |makeline_time,final_amount,order_promise_start_time_ondemand,ondemand_delivery_promise_mins,
        |priority,ondemand_discount,lastUpdatedAt,assignTime,storageLocation,huDetails,
        |location,tip,eligible_payout,order_instructions)
        |VALUES (?,?,?,?,?,?,?,?,
        |?,?,?,?,?,?,
        |?,?,?,
        |?,?,?,?,?,?,
        |?,?,?,?,?)
        """.trimMargin(), 28) {
          // A null id is bound as SQL NULL.
          bindLong(1, id)
          bindString(2, reference_number)
          bindString(3, status)
          bindString(4, task_type)
          // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL,
          // matching the == 1L test used when rows are read back.
          bindLong(5, is_cod?.let { if (it) 1L else 0L })
          bindDouble(6, cod_amount)
          bindLong(7, is_vip?.let { if (it) 1L else 0L })
          bindLong(8, is_bulk?.let { if (it) 1L else 0L })
          bindString(9, notes)
          // Lists and objects are encoded to strings by the same currentOrdersAdapter adapters
          // whose decode reads them back; a null value skips the encoder and binds NULL.
          bindString(10, payment_details?.let(database.currentOrdersAdapter.payment_detailsAdapter::encode))
          bindString(11, pieces_details?.let(database.currentOrdersAdapter.pieces_detailsAdapter::encode))
          bindString(12, order_number)
          bindString(13, order_type)
          bindString(14, otp)
          // Time and count columns bind as nullable longs, so a null argument is stored as NULL
          // rather than zero.
          bindLong(15, makeline_time)
          bindDouble(16, final_amount)
          bindLong(17, order_promise_start_time_ondemand)
          bindLong(18, ondemand_delivery_promise_mins)
          bindLong(19, priority)
          bindString(20, ondemand_discount?.let(database.currentOrdersAdapter.ondemand_discountAdapter::encode))
          bindLong(21, lastUpdatedAt)
          bindLong(22, assignTime)
          bindString(23, storageLocation)
          bindString(24, huDetails?.let(database.currentOrdersAdapter.huDetailsAdapter::encode))
          bindString(25, location?.let(database.currentOrdersAdapter.locationAdapter::encode))
          // Money columns bind as nullable doubles; null stays NULL in the row.
          bindDouble(26, tip)
          bindDouble(27, eligible_payout)
          bindString(28, order_instructions?.let(database.currentOrdersAdapter.order_instructionsAdapter::encode))
        }
    // Inside a transaction TransacterImpl records this identifier once and queues the lists to
    // notify on commit, so the lambda is evaluated at most once per transaction; outside one, each
    // listed query is notified at once.
    notifyQueries(-1794484006) {
      // All ten order lists are named because a new row can enter the result of any read on
      // CurrentOrders.
      database.appDatabaseQueries.referenceNumbersByOrderNumber +
          database.appDatabaseQueries.currentOrdersByStatus +
          database.appDatabaseQueries.currentOrderByStatusAndTaskType +
          database.appDatabaseQueries.ordersByReferenceNumber +
          database.appDatabaseQueries.orderByReferenceNumberWithTaskType +
          database.appDatabaseQueries.currentOrdersByStatusPriority +
          database.appDatabaseQueries.referenceNumbersByOrderNumbers +
          database.appDatabaseQueries.ordersByReferenceNumbers +
          database.appDatabaseQueries.currentOrdersByNotStatus +
          database.appDatabaseQueries.currentOrders
    }
  }

  /**
   * Sets one status on every row whose reference number is in the collection. Example: a status
   * and two reference numbers give SET status = ? WHERE reference_number IN (?,?), three
   * placeholders in all.
   */
  override fun updateOrderStatusByReferenceNumber(status: String, reference_number: Collection<String>) {
    // createArguments turns the count into the parenthesised placeholder list, such as (?,?,?) for
    // three.
    val referenceNumberIndexes = createArguments(count = reference_number.size)
    // The SQL text depends on the collection size, so the identifier is null and the statement is
    // not cached. StringInClauseBinder receives the status and the numbers to fill the size + 1
    // placeholders.
    driver.execute(null, """UPDATE CurrentOrders SET status = ? WHERE reference_number IN $referenceNumberIndexes""",
        reference_number.size + 1, StringInClauseBinder(status, reference_number))
    // notifyQueries still gets a fixed identifier, which only groups notifications within a
    // transaction and is separate from statement caching.
    notifyQueries(-876390511) {
      database.appDatabaseQueries.referenceNumbersByOrderNumber +
          database.appDatabaseQueries.currentOrdersByStatus +
          database.appDatabaseQueries.currentOrderByStatusAndTaskType +
          database.appDatabaseQueries.ordersByReferenceNumber +
          database.appDatabaseQueries.orderByReferenceNumberWithTaskType +
          database.appDatabaseQueries.currentOrdersByStatusPriority +
          database.appDatabaseQueries.referenceNumbersByOrderNumbers +
          database.appDatabaseQueries.ordersByReferenceNumbers +
          database.appDatabaseQueries.currentOrdersByNotStatus +
          database.appDatabaseQueries.currentOrders
    }
  }

  /**
   * Deletes by exact reference number, with IdBinder filling the single placeholder. Deleting a
   * number that is not stored changes no rows but still notifies every order list.
   */
  override fun deleteOrderByReferenceNumber(reference_number: String) {
    driver.execute(-1975056059, """DELETE FROM CurrentOrders WHERE reference_number = ?""", 1,
        IdBinder(reference_number))
    notifyQueries(-1975056059) {
      database.appDatabaseQueries.referenceNumbersByOrderNumber +
          database.appDatabaseQueries.currentOrdersByStatus +
          database.appDatabaseQueries.currentOrderByStatusAndTaskType +
          database.appDatabaseQueries.ordersByReferenceNumber +
          database.appDatabaseQueries.orderByReferenceNumberWithTaskType +
          database.appDatabaseQueries.currentOrdersByStatusPriority +
          database.appDatabaseQueries.referenceNumbersByOrderNumbers +
          database.appDatabaseQueries.ordersByReferenceNumbers +
          database.appDatabaseQueries.currentOrdersByNotStatus +
          database.appDatabaseQueries.currentOrders
    }
  }

  /**
   * Removes every row carrying this order number, which can take several reference numbers out at
   * once.
   */
  override fun deleteOrderByOrderNumber(order_number: String) {
    driver.execute(-218623096, """DELETE FROM CurrentOrders WHERE order_number = ?""", 1) {
          bindString(1, order_number)
        }
    notifyQueries(-218623096) {
      database.appDatabaseQueries.referenceNumbersByOrderNumber +
          database.appDatabaseQueries.currentOrdersByStatus +
          database.appDatabaseQueries.currentOrderByStatusAndTaskType +
          database.appDatabaseQueries.ordersByReferenceNumber +
          database.appDatabaseQueries.orderByReferenceNumberWithTaskType +
          database.appDatabaseQueries.currentOrdersByStatusPriority +
          database.appDatabaseQueries.referenceNumbersByOrderNumbers +
          database.appDatabaseQueries.ordersByReferenceNumbers +
          database.appDatabaseQueries.currentOrdersByNotStatus +
          database.appDatabaseQueries.currentOrders
    }
  }

  /**
   * Clears the table with no bound arguments, hence the parameter count 0, and notifies every
   * order query since all their results may now be empty.
   */
  override fun removeAllCurrentOrders() {
    driver.execute(1741455564, """DELETE FROM CurrentOrders""", 0)
    notifyQueries(1741455564) {
      database.appDatabaseQueries.referenceNumbersByOrderNumber +
          database.appDatabaseQueries.currentOrdersByStatus +
          database.appDatabaseQueries.currentOrderByStatusAndTaskType +
          database.appDatabaseQueries.ordersByReferenceNumber +
          database.appDatabaseQueries.orderByReferenceNumberWithTaskType +
          database.appDatabaseQueries.currentOrdersByStatusPriority +
          database.appDatabaseQueries.referenceNumbersByOrderNumbers +
          database.appDatabaseQueries.ordersByReferenceNumbers +
          database.appDatabaseQueries.currentOrdersByNotStatus +
          database.appDatabaseQueries.currentOrders
    }
  }

  /**
   * The 18 placeholders match the 18 columns in order. The values are bound by RiderStateEventInsertBinder,
   * which is also given this query object.
   */
  override fun insertRiderStateEvents(id: Long?, type: String, reference_numbers: List<String>,
      transaction_id: String, vehicle_number: String?, skip_vehicle_scan_reason: String?, timestamp:
      Long, lat: Double?, lng: Double?, payment_details: List<PaymentDetails>?, auto_swipe:
      Boolean?, discount: Discount?, reason: UndeliveredReason?, receiver_relation: RelationData?,
      hu_details: List<HUDetail>?, pieces_status_detail: List<PieceDetails>?,
      partialDeliveryReason: UndeliveredReason?, retryCount: Long?) {
    driver.execute(1955328404, """
        |INSERT INTO RiderStateEvents(id,type,reference_numbers,transaction_id,vehicle_number,
        |skip_vehicle_scan_reason,timestamp,lat,lng,payment_details,auto_swipe,discount,reason,
        |receiver_relation,hu_details,pieces_status_detail,partialDeliveryReason,retryCount)
        |VALUES (?,?,?,?,?,
        |?,?,?,?,?,?,?,?,
        |?,?,?,?,?)
        """.trimMargin(), 18, RiderStateEventInsertBinder(id, type, this, reference_numbers, transaction_id,
        vehicle_number, skip_vehicle_scan_reason, timestamp, lat, lng, payment_details, auto_swipe,
        discount, reason, receiver_relation, hu_details, pieces_status_detail,
        partialDeliveryReason, retryCount))
    // Only the two RiderStateEvents reads are notified; order queries are left untouched.
    notifyQueries(1955328404) {
      database.appDatabaseQueries.riderStateEvents +
          database.appDatabaseQueries.shouldUpdateLocalState
    }
  }

  /**
   * Deletes every event whose transaction id is listed. Example: ids a and b give IN (?,?) with a
   * bound at index 1 and b at index 2; indexes are 1-based, hence index + 1.
   */
  override fun deleteByTransactionIds(transaction_id: Collection<String>) {
    // Builds one placeholder per transaction id.
    val transactionIdIndexes = createArguments(count = transaction_id.size)
    // The null identifier keeps the driver from caching SQL whose text changes with the collection
    // size.
    driver.execute(null, """DELETE FROM RiderStateEvents WHERE transaction_id IN $transactionIdIndexes""", transaction_id.size) {
          transaction_id.forEachIndexed { index, transaction_id_ ->
            bindString(index + 1, transaction_id_)
          }
        }
    // Both event lists are notified, since a removed row leaves the results of both reads.
    notifyQueries(223828359) {
      database.appDatabaseQueries.riderStateEvents +
          database.appDatabaseQueries.shouldUpdateLocalState
    }
  }

  /**
   * Raises retryCount by one for each listed transaction id, doing the increment in SQL so no
   * read-modify-write happens in Kotlin. A NULL retryCount stays NULL, because NULL + 1 is NULL.
   */
  override fun updateTransactionCount(transaction_id: Collection<String>) {
    val transactionIdIndexes = createArguments(count = transaction_id.size)
    // CollectionParamBinder fills the size placeholders from the ids; the statement is uncached
    // because its text varies with the count.
    driver.execute(null, """UPDATE RiderStateEvents SET retryCount = retryCount+1 WHERE transaction_id IN $transactionIdIndexes""",
        transaction_id.size, CollectionParamBinder(transaction_id))
    // Notifying shouldUpdateLocalState matters here: a row whose count reaches 3 must drop out of
    // that query's result.
    notifyQueries(1557057093) {
      database.appDatabaseQueries.riderStateEvents +
          database.appDatabaseQueries.shouldUpdateLocalState
    }
  }

  /**
   * Clears every stored event with no arguments and notifies both event reads.
   */
  override fun removeAllRiderStateEvents() {
    driver.execute(-1531810718, """DELETE FROM RiderStateEvents""", 0)
    notifyQueries(-1531810718) {
      database.appDatabaseQueries.riderStateEvents +
          database.appDatabaseQueries.shouldUpdateLocalState
    }
  }

  /**
   * The 22 placeholders match the 22 columns, each filled from the argument of its name. Only
   * ordersByDate reads OrderHistory, so it is the only query notified.
   */
  override fun insertOrderHistory(id: Long?, reference_number: String, date: String, order_time:
      Long, order_number: String, is_vip: Boolean?, rider_score: String, customer_name: String,
      customer_address: String, discount_type: String, discount_amount: Double, payment_mode:
      String, bill_amount: Double, cod_amount: Double, is_canceled: Boolean?, event_details:
      List<DominoEventModel>, hub_name: String, hub_code: String, childOrderNumber: String?, orderTags:
      List<String>?, tip: Double?, eligiblePayout: Double?) {
    driver.execute(1967579850, """
        |INSERT INTO OrderHistory(
        |    id, reference_number, date, order_time, order_number, is_vip, rider_score, customer_name,
        |    customer_address, discount_type, discount_amount, payment_mode, bill_amount, cod_amount,
        |    is_canceled, event_details, hub_name, hub_code, childOrderNumber, orderTags, tip, eligiblePayout
        |)
        |VALUES (
        | ?, ?, ?, ?, ?, ?, ?, ?,
        | ?, ?, ?, ?, ?, ?,
        | ?, ?, ?, ?, ?,?,?,?
        |)
        """.trimMargin(), 22, OrderInsertBinder(id, reference_number, date, order_time,
        order_number, is_vip, rider_score, customer_name, customer_address, discount_type,
        discount_amount, payment_mode, bill_amount, cod_amount, is_canceled, this, event_details,
        hub_name, hub_code, childOrderNumber, orderTags, tip, eligiblePayout))
    notifyQueries(1967579850) {
      database.appDatabaseQueries.ordersByDate
    }
  }

  /**
   * Inner so execute can reach the enclosing driver. Passing ordersByReferenceNumber to Query's
   * constructor is what places an observed instance in that list for later notification.
   */
  inner class OrdersByReferenceNumberQuery<out T : Any>(
    public val reference_number: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(ordersByReferenceNumber, mapper) {
    /**
     * execute runs again each time results are requested, binding the stored reference_number
     * anew; the fixed SQL allows a cached statement.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-369386099,
        """SELECT * FROM CurrentOrders WHERE reference_number = ?""", 1) {
          bindString(1, reference_number)
        }

    /**
     * The label has the same file:label form as the queries built by the Query factory.
     */
    override fun toString(): String = "AppDatabase.sq:getOrdersByReferenceNumber"
  }

  inner class OrdersByReferenceNumbersQuery<out T : Any>(
    public val reference_number: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(ordersByReferenceNumbers, mapper) {
    /**
     * The placeholder list is rebuilt on each execute from the current collection size, so the
     * identifier is null and the statement is prepared fresh every time.
     */
    override fun execute(): SqlCursor {
      val referenceNumberIndexes = createArguments(count = reference_number.size)
      return driver.executeQuery(null,
          """SELECT * FROM CurrentOrders WHERE reference_number IN $referenceNumberIndexes""",
          reference_number.size) {
            // Example: two reference numbers give IN (?,?), filled at indexes 1 and 2 in iteration
            // order.
            reference_number.forEachIndexed { index, reference_number_ ->
              bindString(index + 1, reference_number_)
            }
          }
    }

    override fun toString(): String = "AppDatabase.sq:getOrdersByReferenceNumbers"
  }

  /**
   * Holds one order number and registers in referenceNumbersByOrderNumber when observed.
   */
  inner class ReferenceNumbersByOrderNumberQuery<out T : Any>(
    public val order_number: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(referenceNumbersByOrderNumber, mapper) {
    /**
     * Selects only reference_number, which is why the mappers read column 0.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1904294346, """SELECT reference_number FROM CurrentOrders WHERE order_number = ?""", 1) {
          bindString(1, order_number)
        }

    override fun toString(): String = "AppDatabase.sq:getReferenceNumbersByOrderNumber"
  }

  inner class ReferenceNumbersByOrderNumbersQuery<out T : Any>(
    public val order_number: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(referenceNumbersByOrderNumbers, mapper) {
    /**
     * Sized per call like the other IN queries; each order number takes one placeholder in
     * iteration order.
     */
    override fun execute(): SqlCursor {
      val orderNumberIndexes = createArguments(count = order_number.size)
      return driver.executeQuery(null,
          """SELECT reference_number FROM CurrentOrders WHERE order_number IN $orderNumberIndexes""",
          order_number.size) {
            order_number.forEachIndexed { index, order_number_ ->
              bindString(index + 1, order_number_)
            }
          }
    }

    override fun toString(): String = "AppDatabase.sq:getReferenceNumbersByOrderNumbers"
  }

  inner class OrderByReferenceNumberWithTaskTypeQuery<out T : Any>(
    public val reference_number: String,
    public val taskType: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(orderByReferenceNumberWithTaskType, mapper) {
    /**
     * The operator changes the SQL text, so the statement is not cached.
     */
    override fun execute(): SqlCursor {
      // "= NULL" never matches in SQL, so a null task type is compared with IS
      val taskTypeOperator = if (taskType == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT * FROM CurrentOrders WHERE reference_number = ? AND task_type $taskTypeOperator ?""",
          2) {
            bindString(1, reference_number)
            // With taskType null this becomes task_type IS ? bound to NULL, so a row with
            // task_type NULL matches and a row with any text task_type does not; a non-null value
            // is compared with =.
            bindString(2, taskType)
          }
    }

    override fun toString(): String = "AppDatabase.sq:getOrderByReferenceNumberWithTaskType"
  }

  inner class CurrentOrdersByStatusQuery<out T : Any>(
    public val status: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(currentOrdersByStatus, mapper) {
    /**
     * One placeholder per status value, bound in iteration order.
     */
    override fun execute(): SqlCursor {
      val statusIndexes = createArguments(count = status.size)
      return driver.executeQuery(null,
          """SELECT * FROM CurrentOrders WHERE status IN $statusIndexes""", status.size) {
            status.forEachIndexed { index, status_ ->
              bindString(index + 1, status_)
            }
          }
    }

    override fun toString(): String = "AppDatabase.sq:getCurrentOrdersByStatus"
  }

  inner class CurrentOrderByStatusAndTaskTypeQuery<out T : Any>(
    public val status: Collection<String>,
    public val taskType: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(currentOrderByStatusAndTaskType, mapper) {
    /**
     * Builds the status placeholders first, so the task type takes the index after the last
     * status.
     */
    override fun execute(): SqlCursor {
      val statusIndexes = createArguments(count = status.size)
      // "= NULL" never matches in SQL, so a null task type is compared with IS
      val taskTypeOperator = if (taskType == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT * FROM CurrentOrders WHERE status IN $statusIndexes AND task_type $taskTypeOperator ?""",
          status.size + 1) {
            // Example: two statuses fill indexes 1 and 2, and taskType is bound at index 3.
            status.forEachIndexed { index, status_ ->
              bindString(index + 1, status_)
            }
            bindString(status.size + 1, taskType)
          }
    }

    override fun toString(): String = "AppDatabase.sq:getCurrentOrderByStatusAndTaskType"
  }

  inner class CurrentOrdersByStatusPriorityQuery<out T : Any>(
    public val status: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(currentOrdersByStatusPriority, mapper) {
    override fun execute(): SqlCursor {
      val statusIndexes = createArguments(count = status.size)
      // Sorts by ascending priority so lower numbers come first; in SQLite NULL priorities sort
      // before all numbers.
      return driver.executeQuery(null,
          """SELECT * FROM CurrentOrders WHERE status IN $statusIndexes ORDER BY priority ASC""",
          status.size) {
            status.forEachIndexed { index, status_ ->
              bindString(index + 1, status_)
            }
          }
    }

    override fun toString(): String = "AppDatabase.sq:getCurrentOrdersByStatusPriority"
  }

  inner class CurrentOrdersByNotStatusQuery<out T : Any>(
    public val status: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(currentOrdersByNotStatus, mapper) {
    /**
     * NOT IN keeps rows whose status equals none of the given values; the placeholders are bound
     * the same way as in the IN queries.
     */
    override fun execute(): SqlCursor {
      val statusIndexes = createArguments(count = status.size)
      return driver.executeQuery(null,
          """SELECT * FROM CurrentOrders WHERE status NOT IN $statusIndexes""", status.size) {
            status.forEachIndexed { index, status_ ->
              bindString(index + 1, status_)
            }
          }
    }

    override fun toString(): String = "AppDatabase.sq:currentOrdersByNotStatus"
  }

  /**
   * Registers in ordersByDate, the list insertOrderHistory notifies.
   */
  inner class OrdersByDateQuery<out T : Any>(
    public val date: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(ordersByDate, mapper) {
    /**
     * Compares date as text by exact equality, using a cached statement since the SQL never
     * changes.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1439536587, """SELECT * FROM OrderHistory WHERE date = ?""", 1) {
          bindString(1, date)
        }

    override fun toString(): String = "AppDatabase.sq:getOrdersByDate"
  }
}
