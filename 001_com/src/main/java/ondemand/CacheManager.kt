package ondemand

import com.garlafen.ondemand.riderapp.shared.cache.AppDatabase
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder
import com.garlafen.ondemand.riderapp.shared.cache.EventCache
import com.garlafen.ondemand.riderapp.shared.cache.RiderStateEvent

/**
 * Builds one database and hands the same query object to the order cache, rider state event store
 * and order history, so all three read and write the same SQLite file.
 */
internal class CacheManager(databaseDriverFactory: AndroidDatabaseProvider) {
    /**
     * Each generated table adapter converts its structured columns to and from stored values; a
     * table whose custom columns lack an adapter cannot be constructed here.
     */
    private val database: AppDatabase = AppDatabase(
        databaseDriverFactory.createDriver(),
        CachedOrder.Adapter(
            paymentDetailsAdapter = ColumnAdapters.paymentDetailsAdapter,
            pieceDetailsAdapter = ColumnAdapters.pieceDetailsAdapter,
            onDemandDiscountAdapter = ColumnAdapters.onDemandDiscountAdapter,
            huDetailAdapter = ColumnAdapters.huDetailAdapter,
            locationAdapter = ColumnAdapters.locationAdapter,
            stringListAdapter = ColumnAdapters.stringListAdapter
        ),
        EventCache.Adapter(DatabaseAdapters.adaptor, DatabaseAdapters.eventListAdaptor),
        RiderStateEvent.RiderStateEventAdapters(
            commaSeparatedListAdapter = ColumnAdapters2.commaSeparatedListAdapter,
            paymentDetailsListAdapter = ColumnAdapters2.paymentDetailsListAdapter,
            discountAdapter = ColumnAdapters2.discountAdapter,
            undeliveredReasonAdapter = ColumnAdapters2.undeliveredReasonAdapter,
            relationDataAdapter = ColumnAdapters2.relationDataAdapter,
            huDetailListAdapter = ColumnAdapters2.huDetailListAdapter,
            pieceDetailsListAdapter = ColumnAdapters2.pieceDetailsListAdapter,
            undeliveredReasonJsonAdapter = ColumnAdapters2.undeliveredReasonJsonAdapter,

            )
    )
    /**
     * Shared by every store below, so writes from one store are visible to reads from the others.
     */
    private val queries: AppDatabaseQueries = database.appDatabaseQueries

    val cache: OrderDao = OrderDao(queries)
    val pages: RiderStateEventStore = RiderStateEventStore(queries)
    val orderHistory = OrderHistoryRepository(queries)
}
