/*
 * Builds one AppDatabase from a driver made by AndroidDatabaseProvider, registering column
 * adapters for the CurrentOrders, OrderHistory and RiderStateEvent tables whose columns hold
 * custom types. The single query object is then handed to three stores, exposed as cache,
 * riderStateEvents and orderHistory. Each store reads and writes through the same queries and so
 * the same database.
 */
package ondemand

import com.garlafen.ondemand.riderapp.shared.cache.AppDatabase
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import com.garlafen.ondemand.riderapp.shared.cache.CurrentOrders
import com.garlafen.ondemand.riderapp.shared.cache.OrderHistory
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent

class CacheManager(databaseDriverFactory: AndroidDatabaseProvider) {
    /**
     * Each adapter converts a column between its stored form and its Kotlin type; the three
     * adapter groups are passed positionally in the order AppDatabase takes them, so they must
     * stay in that order.
     */
    private val database: AppDatabase = AppDatabase(
        databaseDriverFactory.createDriver(),
        CurrentOrders.Adapters(
            payment_detailsAdapter = paymentDetailsAdapter,
            pieces_detailsAdapter = pieceDetailsAdapter,
            ondemand_discountAdapter = onDemandDiscountAdapter,
            huDetailsAdapter = huDetailAdapter,
            locationAdapter = locationAdapter,
            order_instructionsAdapter = stringListAdapter
        ),
        OrderHistory.Adapters(DatabaseAdapters.dominoEventListAdapter, DatabaseAdapters.stringListAdapter),
        RiderStateEvent.RiderStateEventAdapters(
            reference_numbersAdapter = RiderStateEventColumnAdapters.commaSeparatedListAdapter,
            payment_detailsAdapter = RiderStateEventColumnAdapters.paymentDetailsListAdapter,
            discountAdapter = RiderStateEventColumnAdapters.discountAdapter,
            reasonAdapter = RiderStateEventColumnAdapters.undeliveredReasonAdapter,
            receiver_relationAdapter = RiderStateEventColumnAdapters.relationDataAdapter,
            hu_detailsAdapter = RiderStateEventColumnAdapters.huDetailListAdapter,
            pieces_status_detailAdapter = RiderStateEventColumnAdapters.pieceDetailsListAdapter,
            partialDeliveryReasonAdapter = RiderStateEventColumnAdapters.undeliveredReasonJsonAdapter,

            )
    )
    /**
     * This one queries instance backs all three stores below.
     */
    private val queries: AppDatabaseQueries = database.appDatabaseQueries

    val cache: OrderDao = OrderDao(queries)
    val riderStateEvents: RiderStateEventStore = RiderStateEventStore(queries)
    val orderHistory = OrderHistoryRepository(queries)
}
